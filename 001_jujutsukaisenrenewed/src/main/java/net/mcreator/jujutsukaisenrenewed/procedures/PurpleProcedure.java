/*
 * Runs a two-stage ability for one entity. First comes a charge-up of particle clouds at a
 * ray-traced point. Then a blast whose point moves farther out every tick, damaging nearby
 * entities and exploding at each point. executeProcedure only sets state and registers short-lived
 * server tick listeners. Each listener counts server ticks, runs its one step when its delay is
 * reached, then unregisters itself. The listeners share the entity's capability fields xxx and
 * yyy: xxx is a counter that gives each listener a delay one tick longer than the last, and yyy
 * scales the ray trace's reach and is read when a step fires, not when it is scheduled.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.BlueLostParticle;
import net.mcreator.jujutsukaisenrenewed.particle.HollowPurpleParParticle;
import net.mcreator.jujutsukaisenrenewed.particle.LapseBlueParParticle;
import net.mcreator.jujutsukaisenrenewed.particle.RedLostParticle;
import net.mcreator.jujutsukaisenrenewed.particle.RedParParticle;
import net.mcreator.jujutsukaisenrenewed.world.TechniqueexplosionsGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point; per-cast state lives in the entity's capability fields and in
 * the anonymous listener objects created below.
 */
public class PurpleProcedure {

	/**
	 * Expects "world" as an IWorld and "entity" as an Entity in the map; a value of another type
	 * makes the casts below throw ClassCastException before any listener is registered.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null also ends the call here, but the warning is logged only when
			// the key is missing altogether, so a present-but-null value returns silently.
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure Purple!");
			return;
		}
		// Same rule as for world: a null entity stops the procedure before any capability field is
		// touched, and only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure Purple!");
			return;
		}
		// This world is handed to every listener and used for particles, the entity search and
		// explosions, while each ray trace goes through entity.field_70170_p instead.
		IWorld world = (IWorld) dependencies.get("world");
		// The entity is captured by every listener below, so all steps read and write this one
		// entity's capability and trace from its current state when they fire.
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// xxx starts at 1 so that the first increment in the loop gives a delay of 2; the 60
			// charge-up steps therefore get delays 2 through 61.
			capability.xxx = 1;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// yyy 5 sets the charge-up reach: each trace runs from its start point to that point
			// plus 5 times the direction vector.
			capability.yyy = 5;
			capability.syncPlayerVariables(entity);
		});
		// charge-up effects, each scheduled one tick after the previous one
		for (int i = 0; i < 60; i++) {
			// Each pass adds 1 to xxx and then schedules a listener with the new value, so pass i
			// (counting from 0) gets delay i+2. The read goes through orElse, which falls back to
			// a new PlayerVariables when the capability is absent; in that case ifPresent skips
			// the write and xxx does not count up.
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xxx = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx + 1);
				// Every write in this file is followed by its own sync, so the loop alone issues
				// 60 syncs, one per pass.
				capability.syncPlayerVariables(entity);
			});
			{
				// The delay is read after the increment above, so this value must not be moved
				// ahead of it. Otherwise the first effect would wait only 1 tick.
				final int _delayTicks = (int) (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx;
				final IWorld _world = world;
				// Single-shot listener: start registers it on the Forge event bus, it then
				// receives every server tick, and it stays registered until its own run
				// unregisters it. Its only links to the outside are the captured entity and
				// _delayTicks and the world field.
				new Object() {
					// Counts END phases since registration and is compared with waitTicks on each
					// one.
					private int ticks = 0;
					// Holds the int delay passed to start as a float; the comparison in tick works
					// the same for the whole-number delays used here.
					private float waitTicks;
					// Shadows the outer world; inside run, world means this field, filled from
					// _world by start.
					private IWorld world;

					// Stores the delay and the world and registers the object; run reads world
					// only once ticks reaches waitTicks, which happens during a later tick event.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// ServerTickEvent is posted in a START and an END phase each tick, so
						// counting only END advances ticks by exactly 1 per server tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks 2, the first END gives ticks 1 and nothing happens;
							// the second gives ticks 2 and run fires.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Spawns four particle clouds at the ray-traced block position. Every
					// coordinate is recomputed with a fresh trace when the step fires, using the
					// entity's state and yyy at that moment, so turning or moving during the
					// charge-up moves the clouds. Each of x, y and z runs its own trace with the
					// same inputs, so one cloud costs three traces.
					private void run() {
						// Particles are spawned only on a ServerWorld; on any other IWorld all
						// four spawns are skipped, but run still unregisters the listener. This
						// cloud uses count 5, spread 0.3 on each axis and speed 1.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(BlueLostParticle.particle, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
									entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
									entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1F),
															entity
																	.func_174824_e(1F).func_72441_c(
																			entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
											entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
									5, 0.3, 0.3, 0.3, 1);
						// Same position and parameters as the BlueLostParticle cloud above, so the
						// two lost clouds appear at the same point in every step.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(RedLostParticle.particle, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
									entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
									entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1F),
															entity
																	.func_174824_e(1F).func_72441_c(
																			entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
											entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
									5, 0.3, 0.3, 0.3, 1);
						// The red core cloud grows with this step's delay, the xxx it was scheduled
						// with, from 0 up to 20 particles, and moves slowly at speed 0.1. The two
						// clouds above use a fixed count of 5.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(RedParParticle.particle,
									entity.field_70170_p.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n()
											+ entity.func_174811_aO().func_82599_e() * Math.sin(Calendar.getInstance().get(Calendar.SECOND) * 3),
									entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1F),
															entity
																	.func_174824_e(1F).func_72441_c(
																			entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
											entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()
											+ entity.func_174811_aO().func_82601_c() * Math.sin(Calendar.getInstance().get(Calendar.SECOND) * 3),
									(int) (20 * (_delayTicks / 60D)), 0.3, 0.3, 0.3, 0.1);
						// Mirrors the red core: it subtracts the offset that the red core adds, so
						// the two cores sit on opposite sides of the traced point. The offset is
						// sin(Calendar.SECOND * 3), which lies in [-1, 1], times values taken from
						// func_174811_aO(). At second 0 the sine is 0 and both cores coincide; at
						// second 1 it is sin(3) ≈ 0.141. The wall-clock second is used, not game
						// time, so every step firing within the same real second gets the same
						// offset.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(LapseBlueParParticle.particle,
									entity.field_70170_p.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n()
											- entity.func_174811_aO().func_82599_e() * Math.sin(Calendar.getInstance().get(Calendar.SECOND) * 3),
									entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1F),
															entity
																	.func_174824_e(1F).func_72441_c(
																			entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																			entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
											entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
													entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()
											- entity.func_174811_aO().func_82601_c() * Math.sin(Calendar.getInstance().get(Calendar.SECOND) * 3),
									(int) (20 * (_delayTicks / 60D)), 0.3, 0.3, 0.3, 0.1);
						// Unregistering at the end of run is what makes the listener fire once;
						// without it, run would repeat on every tick after the delay.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(_world, _delayTicks);
			}
		}
		// after the charge-up, the blast travels along the look direction
		{
			// The blast timer's delay is a fixed 60, independent of xxx. It fires one tick before
			// the last charge-up step, whose delay is 61.
			final int _delayTicks = 60;
			final IWorld _world = world;
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				// Same role as in the charge-up listeners: run uses this field, set by start, for
				// the blast steps it schedules.
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counts END phases only, as in the charge-up listeners, so the 60 here are 60
					// server ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Resets xxx to 1 and adds 2 to yyy before any blast step is scheduled. With yyy
				// still 5 from the start, it becomes 7. The charge-up step with delay 61 fires one
				// tick later and already traces with this longer reach.
				private void run() {
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Without this reset, the blast delays would continue from 61 upward
						// instead of starting again at 2.
						capability.xxx = 1;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The +2 sets the starting reach of the blast; each blast step then adds 1
						// more before it acts.
						capability.yyy = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy + 2);
						capability.syncPlayerVariables(entity);
					});
					// The step count is (int)(Control * 13 + 5), truncated toward zero. Control 0
					// gives 5 steps, 0.5 gives 11 (from 11.5), and 1 gives 18. A value below 1,
					// for example Control -0.4 giving -0.2, casts to 0 and schedules no steps. The
					// bound is read again on each pass, but nothing in the loop changes Control.
					for (int index0 = 0; index0 < (int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 13 + 5); index0++) {
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Same increment-then-read pattern as the charge-up loop, so pass k
							// (counting from 0) schedules a step with delay k+2.
							capability.xxx = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx + 1);
							capability.syncPlayerVariables(entity);
						});
						{
							// Same staggering as the charge-up. xxx was reset to 1 in this run, so
							// the blast steps fire 2, 3, … N+1 ticks after this timer fires.
							final int _delayTicks = (int) (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx;
							final IWorld _world = world;
							// Single-shot listener of the same shape as the others, registered
							// from inside the blast timer's run; it fires once after its delay and
							// unregisters.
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
									// Counts only END phases, so consecutive blast steps fire on
									// consecutive server ticks.
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Each blast step first adds 1 to yyy and then does all its work
								// at the new reach. Steps fire one per tick in order, so, starting
								// from yyy 7, step k (from 1) works at yyy 7+k: 8, 9, and so on;
								// with Control 1 the 18 steps end at yyy 25. The trace uses
								// OUTLINE block mode, so once the traced segment meets a block,
								// the step lands on that block, and later steps keep landing there
								// while the entity does not turn.
								private void run() {
									entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										// The box, the sort point, the explosion and the particles
										// below each run their own traces after this increment, so
										// all of them use the same new reach.
										capability.yyy = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy + 1);
										capability.syncPlayerVariables(entity);
									});
									// everything within 2.5 blocks of the targeted block, nearest first
									List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 2.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 2.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - 2.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() + 2.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 2.5,
											entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() + 2.5),
											null).stream()
											.sorted(new Object() {
												// Builds a comparator on func_70092_e between each
												// entity and the given point, in ascending order;
												// the anonymous object exists only to hold this
												// helper. The sort changes only the order in which
												// the loop below handles entities, not which ones it
												// reaches.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((Entity _entcnd) -> {
														// Called once per comparison with the traced point's
														// three coordinates, which are computed once when
														// compareDistOf is invoked, not per comparison.
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
													entity.func_174824_e(1F).func_72441_c(
															entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																	.yyy),
															entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																	.yyy),
															entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																	.yyy)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(
																	entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(
																	entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																			.yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
															.func_216350_a().func_177952_p())).collect(Collectors.toList());
									// Handles the entities in sorted order; an empty box means no
									// damage and no calls, but the explosion and particles below
									// still happen.
									for (Entity entityiterator : _entfound) {
										// Reference comparison: only the caster is left out of the
										// damage, and only if it lies inside the box.
										if (entityiterator != (entity)) {
											// With a = Cursed_Energy * 0.5 and c = Control * 2,
											// the amount is 2 * (a - a * a / (c + a)), which
											// simplifies to 2 * a * c / (c + a). For example,
											// Cursed_Energy 100 and Control 1 give a 50 and c 2,
											// so the amount is 200 / 52 ≈ 3.85; Control 10 gives
											// 2000 / 70 ≈ 28.6. Control 0 with positive
											// Cursed_Energy gives 0. As Cursed_Energy grows, the
											// amount rises toward 2c, that is 4 * Control. An
											// entity that stays in the box over several steps
											// receives a func_70097_a call from each step.
											entityiterator.func_70097_a(DamageSource.field_76377_j, (float) (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.5
													- ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.5)
															* (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.5)
																	/ (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2)
																			+ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.5))))
													* 2));
										}
										// Called with zeros on every entity found, the caster
										// included, because it sits outside the caster check.
										entityiterator.func_213293_j(0, 0, 0);
									}
									// The gamerule decides only the explosion mode: true gives
									// BREAK and false gives NONE. Both branches use strength 4 at
									// the traced block position with a null exploder entity.
									if ((world.func_72912_H().func_82574_x()).func_223586_b(TechniqueexplosionsGameRule.gamerule)) {
										// The explosion is created only on a World whose
										// field_72995_K is false; the check is repeated in each
										// branch because the branches differ only in the mode.
										if (world instanceof World && !((World) world).field_72995_K)
											((World) world).func_217385_a(null,
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
													(float) 4, Explosion.Mode.BREAK);
									} else {
										// Same position and strength as the branch above, with
										// Explosion.Mode.NONE when the gamerule is off.
										if (world instanceof World && !((World) world).field_72995_K)
											((World) world).func_217385_a(null,
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
													entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
															entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																	entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
													(float) 4, Explosion.Mode.NONE);
									}
									// Spawned after the explosion at the same traced point: 35
									// HollowPurpleParParticle particles with spread 0.75 and speed
									// 0, and only on a ServerWorld.
									if (world instanceof ServerWorld)
										((ServerWorld) world).func_195598_a(HollowPurpleParParticle.particle,
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
														entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
														entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1F),
														entity.func_174824_e(1F).func_72441_c(entity.func_70676_i(1F).field_72450_a * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72448_b * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																entity.func_70676_i(1F).field_72449_c * ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
												35, 0.75, 0.75, 0.75, 0);
									// Each blast step unregisters after its single run, so a cast
									// leaves no listeners behind once its last step has fired.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(_world, _delayTicks);
						}
					}
					// The blast timer unregisters right after scheduling the steps; the steps it
					// created stay registered on their own until each one runs.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(_world, _delayTicks);
		}
	}
}
