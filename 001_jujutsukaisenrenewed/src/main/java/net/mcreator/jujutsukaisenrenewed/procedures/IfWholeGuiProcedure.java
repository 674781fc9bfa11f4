/*
 * Returns true when the entity's stored gui value equals "whole", and false when the entity
 * dependency is missing or null.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class IfWholeGuiProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure IfWholeGui!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability attached, the comparison runs against a fresh PlayerVariables, so the
		// answer then depends on its default gui value.
		return ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).gui).equals(("whole"));
	}
}
