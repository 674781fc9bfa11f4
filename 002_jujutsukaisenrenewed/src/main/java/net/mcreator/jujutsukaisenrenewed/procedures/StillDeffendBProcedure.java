/*
 * Stores the text "still zone" in one of four slot fields, chosen by the entity's spell number,
 * then reports that number to the player. Spell 1 writes slot1, 2 writes slot2, and so on up to 4.
 * Any other number changes no slot, but the message is still sent.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class StillDeffendBProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns when the entity is missing; only an absent key is logged, not a key that maps to
		// null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure StillDeffendB!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each check reads spell afresh, and no branch changes it, so at most one slot is written
		// per call. Without the capability, the fallback PlayerVariables supplies spell, and the
		// ifPresent below writes nothing.
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 1) {
			{
				String _setval = ("still zone");
				// The assignment and sync run only when the capability is present, so the client
				// sees the slot change.
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 2) {
			{
				String _setval = ("still zone");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: spell 3 fails the first two checks, sets slot3 here, and fails the last check.
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 3) {
			{
				String _setval = ("still zone");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 4) {
			{
				String _setval = ("still zone");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message shows the spell number, for example "set slot3.0", and is sent only on the
		// server side.
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("set slot"
					+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell),
					false);
		}
	}
}
