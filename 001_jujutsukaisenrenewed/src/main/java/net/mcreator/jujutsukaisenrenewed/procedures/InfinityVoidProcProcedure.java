/*
 * Queries the 20-block cube around the caster twice. The first pass decides whether the domain may
 * open, and the second runs after DomainBuildProcedure and applies the effect. can_domain starts
 * true and is only ever cleared. One blocking entity is therefore enough, and the loop still
 * visits all the rest. DomainBuildProcedure gets a new map holding the same world and entity.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Infinity Void: opens a domain around the caster, unless another entity within 10 blocks holds
 * the simple-domain effect; everyone else inside can no longer move for 800 ticks.
 */
public class InfinityVoidProcProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null world or entity returns early. The warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure InfinityVoidProc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure InfinityVoidProc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean can_domain = true;
		// Any other entity in the 10-block cube holding the simple-domain effect blocks the domain.
		for (Entity entityiterator : world.func_175647_a(Entity.class,
				new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 10, entity.func_226281_cx_() - 10,
						entity.func_226277_ct_() + 10, entity.func_226278_cu_() + 10, entity.func_226281_cx_() + 10), null)) {
			if (entity != entityiterator) {
				// The anonymous check walks the entity's active effects and compares each effect's
				// type by reference with the registered SimpleDomainEf effect. A non-living entity
				// always gives false.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SimpleDomainEfPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entityiterator)) {
					// There is no break here, so later entities are still checked. This changes
					// nothing, since the flag can only go false.
					can_domain = false;
				}
			}
		}
		if (can_domain) {
			// The dependency map is built from a stream of two entries collected into a HashMap,
			// the same shape this procedure reads on entry.
			DomainBuildProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Slowness at amplifier 255 leaves no movement at all, for 800 ticks, with no
			// particles.
			for (Entity entityiterator : world.func_175647_a(Entity.class,
					new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 10, entity.func_226281_cx_() - 10,
							entity.func_226277_ct_() + 10, entity.func_226278_cu_() + 10, entity.func_226281_cx_() + 10), null)) {
				// The cube is queried afresh after the domain is built. Non-living entities pass
				// the Entity.class query but get no effect, and the caster is skipped.
				if (entity != entityiterator && entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 800, (int) 255, (false), (false)));
			}
		}
	}
}
