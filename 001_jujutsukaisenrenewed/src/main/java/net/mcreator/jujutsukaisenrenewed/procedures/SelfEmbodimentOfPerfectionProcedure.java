/*
 * Runs a domain ability around the caster. First it scans a 20-block cube for other entities that
 * block it, either through the SimpleDomainEf effect or a positive fingers value. If nothing
 * blocks it, it calls DomainBuildProcedure, burns, slows and damages everything in the cube, and
 * then schedules twenty delayed strikes on the server tick event bus. The strikes share the "rep"
 * and "size" counters in the caster's persistent data: "rep" sets each strike's delay, and "size"
 * grows the area of each strike when it fires.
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
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.HandParticle;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Domain attack: ends after the first scan if a nearby entity blocks it, otherwise damages
 * everything around the caster in steps that grow over time.
 */
public class SelfEmbodimentOfPerfectionProcedure {

	/**
	 * Needs "world" and "entity" in the map; both scans and every strike measure from the caster's
	 * position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a present null value returns without one.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SelfEmbodimentOfPerfection!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SelfEmbodimentOfPerfection!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean can_domain = false;
		// The flag starts true, and the scan below can only clear it, never set it back.
		can_domain = true;
		{
			// The box reaches 10 blocks each way from the caster, so it is a 20-block cube that
			// also contains the caster itself. Results are sorted nearest first.
			List<Entity> _entfound = world.func_175647_a(Entity.class,
					new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10), entity.func_226278_cu_() + (10), entity.func_226281_cx_() + (10)),
					null).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (!(entity == entityiterator)) {
					// True when any active effect on a living entity is the SimpleDomainEf potion;
					// non-living entities never match.
					if (new Object() {
						public boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SimpleDomainEfPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entityiterator)) {
						can_domain = false;
					}
					// The loop keeps going after a match, so the caster takes 10 damage for each
					// nearby entity whose fingers value is above zero. Entities without the
					// capability are read through a fresh default PlayerVariables.
					if (((entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
							.fingers) > 0) {
						can_domain = false;
						entity.func_70097_a(DamageSource.field_76377_j, (float) 10);
					}
				}
			}
		}
		if (can_domain) {
			// DomainBuildProcedure receives a new map holding the same world and caster.
			DomainBuildProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			{
				// The same cube is scanned again, because entities may have changed after
				// DomainBuildProcedure ran.
				List<Entity> _entfound = world.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (10), entity.func_226278_cu_() - (10), entity.func_226281_cx_() - (10), entity.func_226277_ct_() + (10), entity.func_226278_cu_() + (10), entity.func_226281_cx_() + (10)),
						null).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!(entity == entityiterator)) {
						// Sets each target on fire for 40 and applies an effect for 800 ticks at
						// amplifier 1, with both flags off.
						entityiterator.func_70015_d((int) 40);
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 800, (int) 1, (false), (false)));
						// Damage is one hundredth of the caster's Cursed_Energy; for example, 500
						// gives 5.
						entityiterator.func_70097_a(DamageSource.field_76377_j,
								(float) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
										.Cursed_Energy) / 100));
					}
				}
			}
			// Both counters are reset here because every scheduled strike reads them from the
			// caster's data, not from local variables.
			entity.getPersistentData().func_74780_a("rep", 0);
			entity.getPersistentData().func_74780_a("size", 0);
			// Each step is scheduled 4 ticks after the previous one and widens the damage area
			for (int index0 = 0; index0 < (int) (20); index0++) {
				// "rep" grows by 4 before each strike is scheduled, so the strikes wait 4, 8, … 80
				// ticks.
				entity.getPersistentData().func_74780_a("rep", ((entity.getPersistentData().func_74769_h("rep")) + 4));
				new Object() {
					// Counts server tick ends since this listener was registered.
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
						// Counting only the END phase gives one increment per server tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// The strikes fire in delay order, so the k-th strike sees size k and a
						// half-width of k/2. The first strike covers ±0.5 blocks and the twentieth
						// covers ±10.
						entity.getPersistentData().func_74780_a("size", ((entity.getPersistentData().func_74769_h("size")) + 1));
						{
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
									entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("size")) / 2), entity.func_226278_cu_() - ((entity.getPersistentData().func_74769_h("size")) / 2),
									entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("size")) / 2), entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("size")) / 2),
									entity.func_226278_cu_() + ((entity.getPersistentData().func_74769_h("size")) / 2), entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("size")) / 2)), null)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entity == entityiterator)) {
									// An entity that stays inside the growing box is hit again by
									// every strike that reaches it.
									entityiterator.func_70097_a(DamageSource.field_76377_j,
											(float) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
													.Cursed_Energy) / 100));
								}
							}
						}
						// The particle count is size², spread size×0.5 on x and z; at size 20 that
						// is 400 particles over ±10.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(HandParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()), (int) Math.pow((entity.getPersistentData().func_74769_h("size")), (2)),
									((entity.getPersistentData().func_74769_h("size")) * 0.5), 1, ((entity.getPersistentData().func_74769_h("size")) * 0.5), 1);
						}
						// Unregistering after the first run makes each listener fire exactly once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (entity.getPersistentData().func_74769_h("rep")));
			}
		}
	}
}
