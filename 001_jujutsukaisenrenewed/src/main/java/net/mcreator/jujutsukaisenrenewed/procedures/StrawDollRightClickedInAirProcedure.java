/*
 * Damages each entity flagged with the persistent boolean "nail" within 15 blocks each way of the
 * user, paying 50 of the user's Cursed_Energy per hit. Targets are taken in ascending func_70092_e
 * order from the user, and hits stop once the pool drops below 50.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

public class StrawDollRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure StrawDollRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure StrawDollRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The null filter keeps every entity, including the user, so a nailed user is hit as well.
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (15), entity.func_226278_cu_() - (15), entity.func_226281_cx_() - (15), entity.func_226277_ct_() + (15), entity.func_226278_cu_() + (15),
								entity.func_226281_cx_() + (15)),
						null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
			// Cursed_Energy is read again for each target, so the cost caps the number of hits.
			// Starting from 120 with three nailed entities, two are hit, leaving 70 and then 20.
			if (entityiterator.getPersistentData().func_74767_n("nail")
					&& (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) >= 50)) {
				// Damage is twice the user's Control, so a Control of 5 deals 10.
				entityiterator.func_70097_a(DamageSource.field_76377_j,
						(float) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control) * 2));
				{
					// The reduced pool is written and synced straight away, so the next target's
					// check sees it.
					double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) - 50;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
