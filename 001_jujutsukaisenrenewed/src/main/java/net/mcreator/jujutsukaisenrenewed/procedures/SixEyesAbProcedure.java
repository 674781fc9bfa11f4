/*
 * Draws rings of particles around every other entity within a 10-block cube of a SixEyes holder
 * whose head slot does not hold BlindFoldItem.helmet. Each target keeps its own ring angle in
 * persistent data under v_x, which advances 0.2 per call, and the ring offsets are stored in v_y
 * and v_z. Monsters and entities with fingers above zero get red particles. The rest get plain
 * curse-energy particles, plus a server-side burst sized by their Cursed_Energy.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.item.BlindFoldItem;
import net.mcreator.jujutsukaisenrenewed.particle.CurseEnergyParticle;
import net.mcreator.jujutsukaisenrenewed.particle.RedCurseEnergyParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class SixEyesAbProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SixEyesAb!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SixEyesAb!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is checked against an empty stack, so it passes the blindfold test
		// whenever SixEyes is set.
		if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).SixEyes == true)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77973_b() != BlindFoldItem.helmet)) {
			// The box spans 10 blocks each way from the caster, and the null filter keeps every
			// entity type. The sort by func_70092_e from the caster only sets the loop order,
			// since each target is handled on its own.
			for (Entity entityiterator : world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
									entity.func_226278_cu_() + (10), entity.func_226281_cx_() + (10)),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
				// The caster lies inside its own box and is skipped, so it gets no ring.
				if (entityiterator != entity) {
					// Math.sin and Math.cos take radians, so the angle runs through many turns
					// before this reset. From 359.9 it steps to 360.1, and the next call resets it
					// to 0 and steps it to 0.2.
					if (entityiterator.getPersistentData().func_74769_h("v_x") >= 360) {
						entityiterator.getPersistentData().func_74780_a("v_x", 0);
					}
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().func_74780_a("v_x", (entityiterator.getPersistentData().func_74769_h("v_x") + 0.2));
					}
					{
						Entity _ent = entityiterator;
						// v_y holds the x offset and v_z the z offset, so the particles trace a
						// circle of radius func_213311_cf() around the target, 0.3 times
						// func_213302_cg() above its y.
						_ent.getPersistentData().func_74780_a("v_y", (Math.sin(entityiterator.getPersistentData().func_74769_h("v_x")) * entityiterator.func_213311_cf()));
					}
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().func_74780_a("v_z", (Math.cos(entityiterator.getPersistentData().func_74769_h("v_x")) * entityiterator.func_213311_cf()));
					}
					// An entity without the capability is read through a default PlayerVariables
					// for both fingers and Cursed_Energy.
					if ((entityiterator instanceof MonsterEntity) || ((entityiterator
							.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).fingers > 0)) {
						world.func_195594_a(RedCurseEnergyParticle.particle, (entityiterator.func_226277_ct_() + entityiterator.getPersistentData().func_74769_h("v_y")),
								(entityiterator.func_226278_cu_() + (entityiterator.func_213302_cg() * 0.3)),
								(entityiterator.func_226281_cx_() + entityiterator.getPersistentData().func_74769_h("v_z")), 0, 0, 0);
					} else {
						world.func_195594_a(CurseEnergyParticle.particle, (entityiterator.func_226277_ct_() + entityiterator.getPersistentData().func_74769_h("v_y")),
								(entityiterator.func_226278_cu_() + (entityiterator.func_213302_cg() * 0.3)),
								(entityiterator.func_226281_cx_() + entityiterator.getPersistentData().func_74769_h("v_z")), 0, 0, 0);
						// The particle count is Cursed_Energy divided by 100 and rounded: 250
						// gives 3, and anything below 50 gives 0. Only this branch sends server
						// particles.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(CurseEnergyParticle.particle, (entityiterator.func_226277_ct_() + entityiterator.getPersistentData().func_74769_h("v_y")),
									(entityiterator.func_226278_cu_() + (entityiterator.func_213302_cg() * 0.3)),
									(entityiterator.func_226281_cx_() + entityiterator.getPersistentData().func_74769_h("v_z")),
									(int) Math.round(((entityiterator
											.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)
											/ 100),
									0, 0, 0, 1);
						}
					}
				}
			}
		}
	}
}
