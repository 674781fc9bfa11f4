/*
 * Opens a fire domain around the caster, unless another entity within 10 blocks on each axis has
 * SimpleDomainEfPotionEffect active. When the domain may open, it runs DomainBuildProcedure, sets
 * every other entity in that cube on fire, and registers 20 one-shot server-tick listeners. Each
 * listener bumps the caster's persistent "size" counter and emits two particle bursts that grow
 * with size. The "rep" and "size" keys on the caster are the state shared between the scheduling
 * loop and those listeners.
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
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class JogoDomainProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure JogoDomain!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure JogoDomain!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// can_domain starts true, and any single blocking entity clears it; the scan runs to the
		// end without changing that result.
		boolean can_domain = false;
		can_domain = true;
		{
			// The box reaches 10 blocks either way from the caster on all three axes. The sort by
			// func_70092_e from the caster's position does not affect the outcome, because the
			// loop only looks for any match.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB((entity.func_226277_ct_()) - 10,
									(entity.func_226278_cu_()) - 10,
									(entity.func_226281_cx_()) - 10, (entity.func_226277_ct_()) + (10),
									(entity.func_226278_cu_()) + (10), (entity.func_226281_cx_()) + (10)),
							null)
					.stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator
									.comparing((Entity _entcnd) -> _entcnd.func_70092_e(x, y, z));
						}
					}.compareDistOf((entity.func_226277_ct_()), (entity.func_226278_cu_()),
							(entity.func_226281_cx_())))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The caster is skipped so that its own effect never blocks the cast, and
				// non-living entities always check as false.
				if ((entity != entityiterator)
						&& (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect
												.func_188419_a() == SimpleDomainEfPotionEffect.potion) {
											return true;
										}
									}
								}
								return false;
							}
						}.check(entityiterator))) {
					can_domain = false;
				}
			}
		}
		if (can_domain == true) {
			// The build runs before the burn and the particle schedule, and it receives a fresh
			// map under the same "world" and "entity" keys this procedure takes.
			DomainBuildProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			{
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB((entity.func_226277_ct_()) - 10,
										(entity.func_226278_cu_()) - 10,
										(entity.func_226281_cx_()) - 10, (entity.func_226277_ct_()) + (10),
										(entity.func_226278_cu_()) + (10), (entity.func_226281_cx_()) + (10)),
								null)
						.stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator
										.comparing((Entity _entcnd) -> _entcnd.func_70092_e(x, y, z));
							}
						}.compareDistOf((entity.func_226277_ct_()), (entity.func_226278_cu_()),
								(entity.func_226281_cx_())))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Everyone in the same 10-block cube except the caster is set on fire for 40 seconds.
					if (!(entity == entityiterator))
						entityiterator.func_70015_d((int) 40);
				}
			}
			// Both counters are reset so the delays start at 1 and the first listener sees size 1.
			// MalevolentShrineDomainProcedure uses the same keys, so overlapping casts on one
			// entity share these counters.
			entity.getPersistentData().func_74780_a("rep", 0);
			entity.getPersistentData().func_74780_a("size", 0);
			// rep rises by one on each pass, so the 20 listeners wait 1, 2, … 20 ticks, and one
			// fires per tick.
			for (int index0 = 0; index0 < (int) (20); index0++) {
				entity.getPersistentData().func_74780_a("rep",
						((entity.getPersistentData().func_74769_h("rep")) + 1));
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registration keeps this object on the Forge event bus until run unregisters
					// it.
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

					// size and the caster's position are read when the listener fires, not when it
					// is scheduled, so the bursts follow a moving caster.
					private void run() {
						entity.getPersistentData().func_74780_a("size",
								((entity.getPersistentData().func_74769_h("size")) + 1));
						// The count is size squared, with a horizontal spread of size*0.5 and a
						// vertical spread of 0.3. At size 4 that is 16 particles over 2 blocks; at
						// size 20 it is 400 particles over 10 blocks.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(
									ParticleTypes.field_197631_x,
									(entity.func_226277_ct_()), (entity.func_226278_cu_()),
									(entity.func_226281_cx_()),
									(int) (Math.pow(((entity.getPersistentData().func_74769_h("size"))), 2)),
									((entity.getPersistentData().func_74769_h("size")) * 0.5),
									0.3,
									((entity.getPersistentData().func_74769_h("size")) * 0.5), 1);
						}
						// The same size-driven numbers are used with a second particle type, so
						// each firing gives two overlapping bursts.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(
									ParticleTypes.field_197595_F,
									(entity.func_226277_ct_()), (entity.func_226278_cu_()),
									(entity.func_226281_cx_()),
									(int) (Math.pow(((entity.getPersistentData().func_74769_h("size"))), 2)),
									((entity.getPersistentData().func_74769_h("size")) * 0.5),
									0.3,
									((entity.getPersistentData().func_74769_h("size")) * 0.5), 1);
						}
						// Unregistering after the first run makes each listener act exactly once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (entity.getPersistentData().func_74769_h("rep")));
			}
		}
	}
}
