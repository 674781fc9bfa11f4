/*
 * Rolls a new cursed-energy maximum for the entity and fills its current energy up to it, syncing
 * after each write. The second block reads the maximum back through the capability, so it must run
 * after the first. An entity without the capability gets no writes, and the read then falls back
 * to a fresh PlayerVariables.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class GenerateCursedEnergyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure GenerateCursedEnergy!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure GenerateCursedEnergy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// A fresh maximum: a whole number from 100 to 1000.
			double _setval = 100 + world.func_201674_k().nextInt(901);
			// ifPresent skips without any message when the entity has no such capability.
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_cursed_energy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The player starts full.
			double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy;
			// Each write calls syncPlayerVariables, so one call of this procedure sends two syncs.
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cursed_Energy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
