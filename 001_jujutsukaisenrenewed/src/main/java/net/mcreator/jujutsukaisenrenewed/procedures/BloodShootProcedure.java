/*
 * Fires a burst of delayed hits along the caster's line of sight and first deals 1 damage to the
 * caster. Two counters stored in the caster's player-variables capability hold the burst's
 * progress: xxx adds up the tick delay of each scheduled hit and yyy holds the reach of the next
 * hit. One anonymous tick listener per hit is registered on the Forge event bus. Each listener
 * waits its delay in server ticks, then raytraces from the caster's eye, damages the other
 * entities in a small box at the block reached, spawns blood particles there and unregisters
 * itself. Hit count, damage and reach come from Control, Cursed_Energy and yyy, read when each
 * value is needed.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.BloodParticle;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceContext.BlockMode;
import net.minecraft.util.math.RayTraceContext.FluidMode;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point; the state of each pending hit lives in its anonymous listener
 * and in the caster's capability.
 */
public class BloodShootProcedure {
	/**
	 * If the entity lacks the player-variables capability, each read falls back to a fresh
	 * PlayerVariables and each write is skipped by ifPresent, so the burst then runs on default
	 * values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null aborts without a log; only a key missing from
		// the map is logged before returning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure BloodShoot!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure BloodShoot!");
			return;
		}
		// The casts assume the caller put an IWorld and an Entity under these keys; any other type
		// throws ClassCastException here, before any state changes.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Both counters are reset to 1 on every call, so this burst's delays and reaches count
			// from there. Hits still pending from an earlier call read the same shared fields and
			// see the reset values as well.
			double _setval = 1;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
						capability.xxx = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// yyy starts at 1 so that the first hit to fire, after its own increment, reaches 2
			// blocks.
			double _setval = 1;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
						capability.yyy = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// The caster takes this 1 damage on every call, even when Control yields zero hits and
		// nothing is scheduled.
		entity.func_70097_a(DamageSource.field_76377_j, 1);
		// Fractions are truncated toward zero, so Control 0.27 gives (int) 2.97 = 2 hits.
		for (int index0 = 0; index0 < (int) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 11)); index0++) {
			{
				// Each loop iteration adds 2 to xxx before the listener reads it as its delay.
				// Starting from 1, the hits wait 3, 5, 7, ... ticks: the third iteration sees xxx
				// = 7. All listeners are created in this same call, so each delay counts from now
				// and the hits land 2 ticks apart.
				double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx + 2);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.xxx = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// One-shot timer that counts server ticks and calls run once the count reaches
			// waitTicks. It captures the enclosing entity, so it reads the caster's look direction
			// and counters when it fires, not when it was scheduled.
			new Object() {
				// Counts END-phase server ticks since start registered this object.
				private int ticks = 0;
				// Set from the int delay passed to start. With a delay of 3, run fires on the
				// third END tick; a delay of 0 or less fires on the first.
				private float waitTicks;
				// Used for the entity lookup and the particle spawn in run; the raytraces go
				// through the caster's own world field instead.
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From this point the bus holds a reference to the listener until run
					// unregisters it.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Every server tick posts a START and an END event; counting only END advances
					// ticks by exactly 1 per server tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The >= test, rather than ==, keeps the check correct even though
						// waitTicks is a float.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Applies one hit. It raises the reach, traces from the eye along the look vector
				// for yyy blocks and builds a box around the block reached. It collects every
				// entity in the box, since the query passes a null filter, damages all but the
				// caster, spawns particles and ends the listener.
				private void run() {
					{
						// Each hit that fires adds 1 to the shared reach before tracing. After the
						// reset, hits reach 2, 3, 4, ... blocks in the order they fire, so later
						// hits strike farther along the current look direction.
						double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy + 1);
						// The caster's look vector is scaled by this yyy, so reach is measured in
						// blocks from the eye position.
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.yyy = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The raytrace stops at the first block outline between the eye and the point
					// yyy blocks out, ignoring fluids. The box spans from that block position
					// minus 1 to plus 1 on each axis, a 2x2x2 region around the hit block's
					// minimum corner.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177952_p() - 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177958_n() + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a
											* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72448_b
													* (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
											entity.func_70676_i((float) 1).field_72449_c * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
									BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177952_p() + 1),
							null).stream().sorted(new Object() {
								// Orders entities by squared distance to the given point, here the
								// hit block's integer corner, so the list runs nearest first.
								// Squared distances sort the same as true distances and avoid a
								// square root.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator
											.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
								}
							}.compareDistOf(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
											entity.func_174824_e((float) 1)
													.func_72441_c(
															entity.func_70676_i((float) 1).field_72450_a
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72448_b
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72449_c
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
											entity.func_174824_e((float) 1)
													.func_72441_c(
															entity.func_70676_i((float) 1).field_72450_a
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72448_b
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72449_c
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
											entity.func_174824_e((float) 1)
													.func_72441_c(
															entity.func_70676_i((float) 1).field_72450_a
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72448_b
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
															entity.func_70676_i((float) 1).field_72449_c
																	* (entity.getCapability(
																			JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
									.collect(Collectors.toList());
					// The sort only decides the order in which entities take damage; every entity
					// in the box except the caster is hit once per firing.
					for (Entity entityiterator : _entfound) {
						// The caster can stand inside the box, as in a short-range hit, and is
						// skipped here.
						if (!(entityiterator == entity)) {
							// The damage is Control times Cursed_Energy / 300, read at firing time
							// and cast to float. Example: Control 0.5 and Cursed_Energy 600 give
							// 0.5 * 2 = 1.0 damage to each entity.
							entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((entity
									.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control
									* ((entity
											.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
											/ 300)));
						}
					}
					// Particles are spawned only when the world is a ServerWorld; for other world
					// types the hit still deals damage but shows nothing. The raytrace is repeated
					// with the same look vector and yyy, so it lands on the block used for the
					// box. The call spawns 20 blood particles at that block's integer corner, with
					// spreads 0.2, 0.1 and 0.2 and speed 0.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(BloodParticle.particle,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1)
												.func_72441_c(
														entity.func_70676_i((float) 1).field_72450_a
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72448_b
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72449_c
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
										BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1)
												.func_72441_c(
														entity.func_70676_i((float) 1).field_72450_a
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72448_b
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72449_c
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
										BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1)
												.func_72441_c(
														entity.func_70676_i((float) 1).field_72450_a
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72448_b
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i((float) 1).field_72449_c
																* (entity.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
										BlockMode.OUTLINE, FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								20, 0.2, 0.1, 0.2, 0);
					}
					// Unregistering makes the listener fire once. Without it, run would repeat on
					// every later tick, because ticks stays at or above waitTicks, and each repeat
					// would add 1 more to yyy.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx);
		}
	}
}
