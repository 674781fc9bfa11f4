/*
 * Key-release handler that sets the caster's Focus flag back to false and then calls
 * syncPlayerVariables on the entity.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class CurseEnergyFocusOnKeyReleasedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity returns early; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CurseEnergyFocusOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is left untouched, so Focus is neither cleared nor
		// synced for it.
		entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Focus = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
