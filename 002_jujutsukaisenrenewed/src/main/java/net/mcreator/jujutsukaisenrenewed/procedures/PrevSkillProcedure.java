package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Steps the selected slot back by one, wrapping from 1 to 4; slots are numbered 1 to 4.
 */
public class PrevSkillProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns quietly; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure PrevSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Reads the current value, falling back to a fresh PlayerVariables when the capability
			// is absent; the write below is then skipped, so nothing changes.
			double _setval = (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell - 1));
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).spell = _setval;
				((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// wrap around to the last slot
		if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell < 1)) {
			{
				// Any value below 1 wraps to 4, so a slot of 1 becomes 0 and then 4, and 0 or
				// negatives also land on 4.
				double _setval = 4;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).spell = _setval;
					((JujutsuKaisenRenewedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// The message goes out only on the logical server side, after both writes, so it shows the
		// final wrapped slot.
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(("slot " + ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell))), (true));
		}
	}
}
