/*
 * Reports whether Cursed_Energy is full or within one of max_cursed_energy. The test adds 1 to the
 * energy and compares with >=. For example, with a maximum of 100, an energy of 99 passes and 98
 * fails. A missing or null entity returns false.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class Is1Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure Is1!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + 1 >= (entity
				.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy);
	}
}
