/*
 * Key-press handler that sets the caster's Focus flag to true and then calls syncPlayerVariables
 * on the entity.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class CurseEnergyFocusOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity returns early; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CurseEnergyFocusOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ifPresent makes an entity without the capability a no-op: nothing is set or synced.
		entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Focus = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
