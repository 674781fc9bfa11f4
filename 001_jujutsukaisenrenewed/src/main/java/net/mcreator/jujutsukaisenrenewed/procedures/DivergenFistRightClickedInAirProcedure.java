/*
 * Toggles the caster's DivergentFist flag in the player-variables capability, syncs it and reports
 * the new value. The flag is read (falling back to a fresh PlayerVariables when the capability is
 * absent), negated and written back inside ifPresent. The message then reads the flag again, so it
 * shows the value after the write.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class DivergenFistRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure DivergenFistRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Computed outside the lambda, which needs an effectively final value; when the
			// capability is missing, the negated value is never stored.
			boolean _setval = !((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
							.DivergentFist);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DivergentFist = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The true argument shows the text as a status line rather than in chat, and only on the
		// non-client side.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("Divergent Fist = "
							+ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).DivergentFist)),
					(true));
	}
}
