/*
 * Grants a one-time flag from an item use. The code reads the entity's speak flag from the
 * player-variables capability. If the flag is already set, it only reports that. Otherwise it sets
 * the flag, syncs it and reports the change. When the capability is missing, the read falls back
 * to a fresh PlayerVariables and the write inside ifPresent does nothing.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CursedSpeachBookRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under a present key returns silently, and only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CursedSpeachBookRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).speak == (true)) {
			// Messages are sent only when the world is not the client side, so a call that runs on
			// both sides still yields one message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You already know cursed speach"), (false));
		} else {
			boolean _setval = (true);
			// The write and its sync run together inside ifPresent, so the client copy is updated
			// right after the flag changes.
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speak = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You learned cursed speach"), (false));
		}
	}
}
