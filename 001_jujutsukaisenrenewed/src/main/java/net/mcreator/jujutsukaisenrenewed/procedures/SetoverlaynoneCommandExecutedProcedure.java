/*
 * Writes "x" to the entity's gui player variable and syncs it. SkillDisplayOverlayIngameProcedure
 * returns false for exactly this value, so it is the mode that hides that overlay.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class SetoverlaynoneCommandExecutedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call. The warning is logged only when the key is missing from the
		// map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SetoverlaynoneCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = "x";
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
