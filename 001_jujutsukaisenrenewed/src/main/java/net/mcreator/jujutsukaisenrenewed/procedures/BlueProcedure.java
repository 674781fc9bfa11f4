/*
 * Runs a stepwise pull effect on a delay, driven by the caster's capability values.
 * executeProcedure resets xxx and yyy to 1, then schedules Control + 11 one-shot server-tick
 * listeners whose waits grow by two ticks each (3, 5, 7, ...). When a listener fires, it adds one
 * block to the reach yyy and ray-traces from the caster's eyes along their look direction to find
 * a target block. It then damages every other entity within 2.5 blocks of that block and teleports
 * each one onto the block, spawns two particle bursts there, and unregisters itself. The
 * scheduling loop and the listeners share state only through the capability fields xxx, yyy,
 * Control and max_cursed_energy, and each listener reads yyy when it fires rather than capturing
 * it.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.BlueLostParticle;
import net.mcreator.jujutsukaisenrenewed.particle.LapseBlueParParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The class has no instance state, so each call builds its own set of listeners. However, every
 * call resets and advances the same xxx and yyy fields on the caster. If two casts overlap, their
 * steps interleave on one shared reach value.
 */
public class BlueProcedure {
	/**
	 * The map must hold an IWorld under "world" and an Entity under "entity", or the casts below
	 * fail. The method returns as soon as the listeners are registered, and every visible effect
	 * happens later on server ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure. Only the missing key is
		// logged, so a present-but-null value returns without any warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure Blue!");
			// Returning here leaves the capability untouched and registers no listeners.
			return;
		}
		// This is the same check as for world. Because world is checked first, only the world
		// warning is logged when both dependencies are missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure Blue!");
			return;
		}
		// This world is used below for the entity search and the particles. The ray traces use the
		// caster's own world (field_70170_p) instead.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Resetting xxx to 1 gives the delay sequence built in the loop a fixed starting
			// point, regardless of any earlier cast.
			double _setval = 1;
			// _setval is a separate local because the lambda can capture only effectively final
			// variables. If the entity has no such capability, ifPresent skips the write entirely.
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xxx = _setval;
				// Each field write is synced on its own, so this block and the next one push two
				// separate updates.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// yyy is the ray length in blocks. It restarts at 1, and each fired step adds one
			// before tracing, so the first step reaches 2 blocks, the second 3, and so on.
			double _setval = 1;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.yyy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The bound truncates Control + 11 to an int. For example, Control 0 gives 11 steps and
		// Control 2.7 gives (int) 13.7 = 13 steps. A Control below -11 gives none. Reads fall back
		// to a fresh PlayerVariables when the capability is absent.
		for (int index0 = 0; index0 < (int) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control + 11)); index0++) {
			{
				// xxx grows by 2 before each listener is built, so the waits are 3, 5, 7, ...
				// ticks. With 11 steps the last one fires after 23 ticks. All listeners start
				// counting together, so consecutive steps land two ticks apart. If the capability
				// is absent, the write is skipped and every iteration reads the same fallback
				// value, so all steps share one wait.
				double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx + 2);
				// The new xxx must be stored before start is called below, because start reads xxx
				// as its wait argument in this same iteration.
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xxx = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each step runs once after xxx server ticks, pulling entities near the look target further out
			new Object() {
				// ticks counts END phases of server ticks since this listener was registered,
				// starting from zero.
				private int ticks = 0;
				// The wait is stored as a float. The int passed to start is widened, so the
				// comparison in tick is a float comparison.
				private float waitTicks;
				// This field shadows the enclosing world local, and start stores the same
				// reference, so run uses the world that was passed to executeProcedure.
				private IWorld world;

				// start must be called exactly once per listener. Registering hands this object to
				// the Forge event bus, which then calls the @SubscribeEvent method on every server
				// tick. The wait argument is xxx as it stood when this iteration built the
				// listener, truncated to an int.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// The world field is set just after registration. tick is driven by server
					// ticks, so nothing reads the field before start returns.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// ServerTickEvent is server-wide rather than per world, and it fires in a START
				// and an END phase each tick. The delay therefore counts global server ticks.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase counts each tick once. Without this filter, the
					// wait would elapse in about half the intended time.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// For example, with a wait of 3, run happens on the third END phase. The
						// >= check still fires if the count overshoots, and run unregisters the
						// listener, so it does not fire again.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Advancing yyy comes first, so the ray trace, search box, teleport target and
				// particles of this step all use the new reach. The ray is recomputed for each use
				// from the caster's current eye position and look direction.
				private void run() {
					{
						// yyy is read at fire time instead of being captured when the listener was
						// scheduled. After n fired steps it holds n + 1, as long as no other cast
						// touches it.
						double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy + 1);
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yyy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The ray starts at the caster's eye position (func_174824_e(1f)) and ends at
					// that point plus the look vector (func_70676_i) scaled by yyy. It hits blocks
					// by their outline shape, ignores fluids, and uses the caster as context.
					// func_216350_a gives the hit BlockPos; when no block is hit, the miss result
					// carries the block containing the ray's end point. The box reaches 2.5 from
					// that block's integer corner on each axis. For example, a hit at (10, 64, -3)
					// gives a box from (7.5, 61.5, -5.5) to (12.5, 66.5, -0.5). The null filter
					// keeps every entity type, including the caster.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f)
															.func_72441_c(
																	entity.func_70676_i(1f).field_72450_a
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72448_b
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72449_c
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n() - 2.5,
							entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a
															* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1f).field_72448_b
																	* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1f).field_72449_c
																	* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177956_o() - 2.5,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a
													* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72448_b * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72449_c * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177952_p() - 2.5,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a
													* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72448_b * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72449_c * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177958_n() + 2.5,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a
													* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72448_b * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72449_c * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177956_o() + 2.5,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a
													* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72448_b * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1f).field_72449_c * ((entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177952_p() + 2.5),
							null).stream().sorted(new Object() {
								// Entities are ordered by squared distance (func_70092_e) to the
								// target block's corner coordinates. Squared distance gives the
								// same order as true distance. The sort only sets the processing
								// order; every entity in the box is still handled.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f)
															.func_72441_c(
																	entity.func_70676_i(1f).field_72450_a
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72448_b
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72449_c
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f)
															.func_72441_c(
																	entity.func_70676_i(1f).field_72450_a
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72448_b
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1f).field_72449_c
																			* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a
															* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1f).field_72448_b * ((entity
																	.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1f).field_72449_c * ((entity
																	.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p()))
							.collect(Collectors.toList());
					// Each listed entity is handled in turn. Damage comes before the teleport, so
					// an entity is hit at its original position before it moves.
					for (Entity entityiterator : _entfound) {
						// The reference check keeps the caster out of the effect even when the
						// caster stands inside the box.
						if (entityiterator != entity) {
							// With M = max_cursed_energy × 0.1 and C = Control, the amount is M −
							// M·M/(2C + M), which equals 2C·M/(2C + M). For example,
							// max_cursed_energy 100 and Control 5 give M = 10 and 10 − 10·10/20 =
							// 5. A Control of 0 gives zero damage, and a higher Control pushes the
							// amount toward M. The result is cast to float.
							entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1)
									- ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
													.max_cursed_energy * 0.1
											* (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1)
											/ (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2)
													+ (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																	.max_cursed_energy
															* 0.1))))))));
							{
								// The copy gives the teleport and the player-connection update a
								// single local to work with.
								Entity _ent = entityiterator;
								// The entity is moved to the target block's integer coordinates
								// with Y raised by one. There is no 0.5 offset, so it lands on the
								// block's corner, one block above the traced block. The next step
								// traces one block further, so a moved entity can fall inside the
								// next box and be hit and moved again.
								_ent.func_70634_a(entity.field_70170_p
										.func_217299_a(
												new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1f).field_72450_a
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72448_b
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72449_c
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(
												new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1f).field_72450_a
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72448_b
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72449_c
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o() + 1,
										entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(
																				entity.func_70676_i(1f).field_72450_a
																						* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																										.yyy),
																				entity.func_70676_i(1f).field_72448_b
																						* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																										.yyy),
																				entity.func_70676_i(1f).field_72449_c
																						* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																										.yyy)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177952_p());
								// Server players also get their position sent through their
								// network connection (field_71135_a). The update keeps their own
								// yaw and pitch, and the empty flag set makes all coordinates
								// absolute. Other entity types rely only on the move above.
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a
											.func_175089_a(
													entity.field_70170_p
															.func_217299_a(
																	new RayTraceContext(entity.func_174824_e(1f),
																			entity.func_174824_e(1f)
																					.func_72441_c(
																							entity.func_70676_i(1f).field_72450_a
																									* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																							entity.func_70676_i(1f).field_72448_b * ((entity
																									.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																							entity.func_70676_i(1f).field_72449_c * ((entity
																									.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
															.func_216350_a().func_177958_n(),
													entity.field_70170_p
															.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f)
																			.func_72441_c(entity.func_70676_i(1f).field_72450_a
																					* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy),
																					entity.func_70676_i(1f).field_72448_b * ((entity
																							.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy),
																					entity.func_70676_i(1f).field_72449_c * ((entity
																							.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
															.func_216350_a().func_177956_o() + 1,
													entity.field_70170_p
															.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																	entity.func_174824_e(1f)
																			.func_72441_c(entity.func_70676_i(1f).field_72450_a
																					* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy),
																					entity.func_70676_i(1f).field_72448_b * ((entity
																							.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy),
																					entity.func_70676_i(1f).field_72449_c * ((entity
																							.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																									.yyy)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
															.func_216350_a().func_177952_p(),
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
						}
					}
					// The particles spawn only on a server world, at the target block's corner
					// without the +1 used for the teleport. This burst uses 35 particles with a
					// spread of 0.75 on each axis and a speed of 1.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(BlueLostParticle.particle,
								(entity.field_70170_p
										.func_217299_a(
												new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1f).field_72450_a
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72448_b
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																		entity.func_70676_i(1f).field_72449_c
																				* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n()),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(
																entity.func_70676_i(1f).field_72450_a
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72448_b
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72449_c
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o()),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(
																entity.func_70676_i(1f).field_72450_a
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72448_b
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72449_c
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p()),
								35, 0.75, 0.75, 0.75, 1);
					// The second burst also spawns 35 particles at the same point, with a tighter
					// spread of 0.4 and a speed of 0.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(LapseBlueParParticle.particle,
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(
																entity.func_70676_i(1f).field_72450_a
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72448_b
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72449_c
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n()),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(
																entity.func_70676_i(1f).field_72450_a
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72448_b
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72449_c
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o()),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(
																entity.func_70676_i(1f).field_72450_a
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72448_b
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1f).field_72449_c
																		* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p()),
								35, 0.4, 0.4, 0.4, 0);
					// Unregistering as the last step makes each listener fire once. After this,
					// the event bus no longer calls tick, and the listener is released along with
					// its counters.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx));
		}
	}
}
