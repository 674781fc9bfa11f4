/*
 * Casts a slashing domain around the caster, unless another entity within 10 blocks on each axis
 * has SimpleDomainEfPotionEffect active. When the domain may open, it runs DomainBuildProcedure,
 * places a SukunaShrineBlock beside the caster, and registers 20 one-shot server-tick listeners at
 * delays 4, 8, … 80 ticks. Each listener grows the caster's persistent "size" counter and damages
 * every other entity in a cube whose half-width is size/2. The damage scales with the caster's
 * Cursed_Energy, and each listener also emits slash particles. "rep" and "size" are reset first
 * and shared between the loop and the listeners.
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
import net.mcreator.jujutsukaisenrenewed.block.SukunaShrineBlock;
import net.mcreator.jujutsukaisenrenewed.particle.SlashParticle;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MalevolentShrineDomainProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure MalevolentShrineDomain!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure MalevolentShrineDomain!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// can_domain starts true, and any single blocking entity clears it for good.
		boolean can_domain = false;
		can_domain = true;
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
				// The caster is excluded, and only living entities that hold the effect can block
				// the cast.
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
			// DomainBuildProcedure runs before the shrine block is placed and before any damage is
			// scheduled.
			DomainBuildProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world),
									new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The position is the caster's x and z minus the func_174811_aO x and z offsets, one
			// block opposite that direction. For example, x 10.5 with an offset of +1 gives 9.5,
			// which becomes block 9. The block is set with flag 3.
			world.func_180501_a(new BlockPos(entity.func_226277_ct_() - entity.func_174811_aO().func_82601_c(),
					entity.func_226278_cu_(), entity.func_226281_cx_() - entity.func_174811_aO().func_82599_e()),
					SukunaShrineBlock.block.func_176223_P(), 3);
			entity.getPersistentData().func_74780_a("rep", 0);
			entity.getPersistentData().func_74780_a("size", 0);
			// rep rises by 4 on each pass, so the listeners fire at ticks 4, 8, … 80, one every 4
			// ticks.
			for (int index0 = 0; index0 < (int) (20); index0++) {
				entity.getPersistentData().func_74780_a("rep",
						((entity.getPersistentData().func_74769_h("rep")) + 4));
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
						// Only the END phase counts, so ticks advances once per server tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// With untouched counters, the nth listener to fire sees size n.
						entity.getPersistentData().func_74780_a("size",
								((entity.getPersistentData().func_74769_h("size")) + 1));
						{
							// The half-width is size/2: size 1 gives 0.5 blocks, and size 20 gives
							// 10 blocks, which matches the reach of the opening check.
							List<Entity> _entfound = world
									.func_175647_a(Entity.class,
											new AxisAlignedBB(
													(entity.func_226277_ct_())
															- (entity.getPersistentData().func_74769_h("size")
																	/ 2),
													(entity.func_226278_cu_())
															- (entity.getPersistentData()
																	.func_74769_h("size") / 2),
													(entity.func_226281_cx_())
															- (entity.getPersistentData().func_74769_h("size")
																	/ 2),
													(entity.func_226277_ct_())
															+ (entity.getPersistentData()
																	.func_74769_h("size") / 2),
													(entity.func_226278_cu_())
															+ (entity.getPersistentData()
																	.func_74769_h("size") / 2),
													(entity.func_226281_cx_())
															+ (entity.getPersistentData()
																	.func_74769_h("size") / 2)),
											null)
									.stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double x, double y, double z) {
											return Comparator.comparing(
													(Entity _entcnd) -> _entcnd.func_70092_e(x, y, z));
										}
									}
											.compareDistOf((entity.func_226277_ct_()),
													(entity.func_226278_cu_()),
													(entity.func_226281_cx_())))
									.collect(Collectors.toList());
							// Each listener hits every other entity still inside its cube, so an
							// entity that stays close to the caster is damaged by every listener.
							for (Entity entityiterator : _entfound) {
								if (!(entity == entityiterator)) {
									// The amount is Cursed_Energy/70 as a float, so 700 gives 10
									// per hit. A caster without the capability uses a default
									// PlayerVariables.
									entityiterator.func_70097_a(DamageSource.field_76377_j,
											(float) ((entity
													.getCapability(
															JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
															.Cursed_Energy
													/ 70));
								}
							}
						}
						// The count is size^1.5 truncated to int, so size 4 gives 8 and size 20
						// gives 89. The spread is size*0.5 horizontally and 1 vertically.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(
									SlashParticle.particle,
									(entity.func_226277_ct_()), (entity.func_226278_cu_()),
									(entity.func_226281_cx_()),
									(int) (Math.pow(((entity.getPersistentData().func_74769_h("size"))),
											1.5)),
									((entity.getPersistentData().func_74769_h("size")) * 0.5),
									1,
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
