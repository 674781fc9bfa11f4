package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Advances the selected slot `spell` through 1..4 and wraps back to 1.
 */
public class NextSkillProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure NextSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Incrementing first and wrapping afterwards keeps the selection in 1..4. For example,
			// 4 becomes 5 and is then reset to 1, and 0 becomes 1.
			double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell + 1);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).spell = _setval;
						((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					}
			);
		}
		// The wrap runs only above 4, so a value below 1 (for example -3 becomes -2) stays out of
		// range until enough presses bring it to 1. A fractional value such as 2.5 steps to 3.5
		// and then wraps to 1. When the wrap happens, the variables are synced twice.
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell > 4) {
			{
				double _setval = 1;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).spell = _setval;
							((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						}
				);
			}
		}
		// The slot is read after the wrap, so the message never shows 5.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("slot " + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell)), (true));
		}
	}
}
