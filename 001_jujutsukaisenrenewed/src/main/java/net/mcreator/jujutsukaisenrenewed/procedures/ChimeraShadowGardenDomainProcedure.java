/*
 * Opens a domain around the given entity unless another entity within 10 blocks on each axis
 * carries SimpleDomainEfPotionEffect. On success it hands world and entity to
 * DomainBuildProcedure, gives the caster ShadowInvisPotionEffect and each other living entity in
 * range two vanilla effects, all for 800 ticks at amplifier 1. It then schedules 20 one-shot
 * server-tick listeners, 2 ticks apart, that share the caster's persistent "rep" and "size"
 * values. The bursts therefore grow as "size" climbs from 1 to 20.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.particle.ShadowGardenParticle;
import net.mcreator.jujutsukaisenrenewed.particle.ShadowParticle;
import net.mcreator.jujutsukaisenrenewed.potion.ShadowInvisPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChimeraShadowGardenDomainProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure ChimeraShadowGardenDomain!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure ChimeraShadowGardenDomain!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean can_domain = false;
		can_domain = true;
		// The box spans the caster's position plus or minus 10 on each axis and includes the
		// caster itself, which the loop skips; sorting by func_70092_e distance does not change
		// the result, since any one match is enough.
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() - (10),
								entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
								entity.func_226278_cu_() + (10), entity.func_226281_cx_() + (10)),
				null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((_entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
				.collect(Collectors.toList())) {
			if (entity != entityiterator) {
				// Looks through every active effect of a living entity, and an entity that is not
				// living never counts as blocking.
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
					// The loop keeps going after a match, but can_domain can only turn false, so
					// one blocker anywhere in the box stops the domain.
					can_domain = false;
				}
			}
		}
		if (can_domain) {
			DomainBuildProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ShadowInvisPotionEffect.potion, (int) 800, (int) 1, (false), (false)));
			// The box is queried again after DomainBuildProcedure has run, so it reflects the
			// world as that call left it.
			for (Entity entityiterator : world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() - (10),
									entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10),
									entity.func_226278_cu_() + (10), entity.func_226281_cx_() + (10)),
					null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((_entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
					.collect(Collectors.toList())) {
				if (entity != entityiterator) {
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 800, (int) 1, (false), (false)));
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 800, (int) 1, (false), (false)));
				}
			}
			// Both counters are reset first, so each activation starts from its own base and does
			// not pick up values left by an earlier cast.
			entity.getPersistentData().func_74780_a("rep", 0);
			entity.getPersistentData().func_74780_a("size", 0);
			for (int index0 = 0; index0 < 20; index0++) {
				// "rep" grows before each listener is created and is read as its delay, giving
				// waits of 2, 4, ... 40 ticks for the 20 passes.
				entity.getPersistentData().func_74780_a("rep", entity.getPersistentData().func_74769_h("rep") + 2);
				// Each anonymous listener registers itself on the Forge event bus and counts only
				// END-phase server ticks, so its delay is measured in whole server ticks.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// "size" is raised when a listener fires rather than when it is scheduled,
						// and the delays are strictly increasing, so the bursts see sizes 1, 2,
						// ... 20 in order.
						entity.getPersistentData()
								.func_74780_a("size", entity.getPersistentData().func_74769_h("size") + 1);
						// The particle count is size cubed and the horizontal spread is size times
						// 0.5. At size 3 that is 27 particles with spread 1.5; at size 20 it is
						// 8000 with spread 10. The bursts are centred on the caster's position at
						// firing time, not at cast time.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ShadowParticle.particle, entity.func_226277_ct_(),
									entity.func_226278_cu_(), entity.func_226281_cx_(),
									(int) Math.pow(entity.getPersistentData().func_74769_h("size"), 3), entity.getPersistentData().func_74769_h("size") * 0.5, 0.3,
									entity.getPersistentData().func_74769_h("size") * 0.5, 1);
						// This second burst grows with size squared instead, e.g. 9 at size 3 and
						// 400 at size 20, with the same spread.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ShadowGardenParticle.particle, entity.func_226277_ct_(),
									entity.func_226278_cu_(), entity.func_226281_cx_(),
									(int) Math.pow(entity.getPersistentData().func_74769_h("size"), 2), entity.getPersistentData().func_74769_h("size") * 0.5, 0.3,
									entity.getPersistentData().func_74769_h("size") * 0.5, 1);
						// Unregistering after the single run keeps the listener from firing again
						// on later ticks once its count has passed waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) entity.getPersistentData().func_74769_h("rep"));
			}
		}
	}

}
