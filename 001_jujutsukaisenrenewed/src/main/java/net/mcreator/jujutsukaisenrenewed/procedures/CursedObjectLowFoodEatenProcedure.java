/*
 * Adds 100 to both the entity's current and maximum cursed energy, syncing after each change, then
 * deals a random amount of damage below 5.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class CursedObjectLowFoodEatenProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged while a present null returns silently; in both cases no energy
		// is added and no damage is dealt.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CursedObjectLowFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The current energy is raised by 100 without any check against the maximum.
			double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + 100;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cursed_Energy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Because both values rise by the same 100, the gap between current and maximum is
			// unchanged, e.g. 300 of 1000 becomes 400 of 1100; without the capability, neither
			// write takes effect.
			double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy + 100;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_cursed_energy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Math.random() returns a value in [0, 1), so the damage ranges from 0 up to but not
		// including 5 and is drawn again on every call.
		entity.func_70097_a(DamageSource.field_76377_j, (float) (Math.random() * 5));
	}
}
