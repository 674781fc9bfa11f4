/*
 * Clears the entity's overlay mode by writing "none" to the gui player variable and syncing it. An
 * entity without the capability is left as it is.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class SetOverlayOnlyNumbersCommandExecutedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call. The warning is logged only when the key is absent, not when
		// the key maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SetOverlayOnlyNumbersCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = "none";
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
