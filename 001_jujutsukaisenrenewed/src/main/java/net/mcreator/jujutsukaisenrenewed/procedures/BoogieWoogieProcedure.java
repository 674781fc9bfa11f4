/*
 * Swaps the caster with another living entity. Candidates come from a 40-block cube centred on the
 * caster, 20 blocks each way on every axis, and the caster itself is filtered out. The rest are
 * sorted, and the first one is taken as the partner. The caster moves first, then the partner goes
 * to the caster's saved coordinates. A side that is a ServerPlayerEntity also gets func_175089_a
 * on its connection, with its own rotation fields and an empty set.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Boogie Woogie: the caster swaps places with the nearest other living entity within 20 blocks.
 */
public class BoogieWoogieProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null world or entity ends the procedure. The warning is logged only when the key is
		// missing, not when it is present but mapped to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure BoogieWoogie!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure BoogieWoogie!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Comparator.comparing sorts ascending, so findFirst picks the smallest func_70092_e value
		// measured from the caster's position. The stream is ordered, so a tie keeps the list's
		// order. If the box is empty, orElse gives null.
		Entity target = world.func_175647_a(LivingEntity.class,
				new AxisAlignedBB(entity.func_226277_ct_() - 20, entity.func_226278_cu_() - 20, entity.func_226281_cx_() - 20,
						entity.func_226277_ct_() + 20, entity.func_226278_cu_() + 20, entity.func_226281_cx_() + 20), null).stream()
				.filter(_entcnd -> _entcnd != entity).sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null);
		// Nobody near: nothing happens (the cost is already paid).
		if (target != null) {
			// The caster's spot is saved before it moves, then the two trade places with the
			// teleport calls of SummonClone's swap.
			double old_x = entity.func_226277_ct_();
			double old_y = entity.func_226278_cu_();
			double old_z = entity.func_226281_cx_();
			// The target has not moved yet, so these reads still give its original position.
			entity.func_70634_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), entity.field_70177_z,
						entity.field_70125_A, Collections.emptySet());
			// old_x, old_y and old_z were read before the caster moved, so the target lands
			// exactly where the caster stood.
			target.func_70634_a(old_x, old_y, old_z);
			if (target instanceof ServerPlayerEntity)
				((ServerPlayerEntity) target).field_71135_a.func_175089_a(old_x, old_y, old_z, target.field_70177_z, target.field_70125_A, Collections.emptySet());
		}
	}
}
