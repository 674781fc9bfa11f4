/*
 * Takes a target entity and a source entity, doubles each component of the target's func_213322_ci
 * vector and passes the result to func_213293_j, then damages the target by an amount scaled from
 * the source's Cursed_Energy.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class CursedKnifeLivingEntityIsHitWithToolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both entity and sourceentity are required; a missing key is logged, a null value returns
		// silently, and in either case nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CursedKnifeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CursedKnifeLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			Entity _ent = entity;
			_ent.func_213293_j((entity.func_213322_ci().func_82615_a()) * 2, (entity.func_213322_ci().func_82617_b()) * 2, (entity.func_213322_ci().func_82616_c()) * 2);
		}
		// Damage is the source's Cursed_Energy / 500 cast to float, e.g. 1500 gives 3.0. A source
		// without the capability is read from a fresh PlayerVariables instead.
		entity.func_70097_a(DamageSource.field_76377_j, (float) ((sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
				.Cursed_Energy / 500));
	}
}
