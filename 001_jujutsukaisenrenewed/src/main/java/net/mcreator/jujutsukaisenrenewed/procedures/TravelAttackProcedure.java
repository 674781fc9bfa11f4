/*
 * Moves the caster along its line of sight by up to 20 + Control / 5 blocks, then lays a trail of
 * particles and damage forward from where it lands, one step per server tick. executeProcedure
 * reads the world and entity from the dependency map and teleports the entity first. Only after
 * that does it schedule the trail listeners, so every trail step traces from the new spot. Step k
 * fires k ticks later: the entity's persistent "delay" value counts steps as they are scheduled,
 * and "range" holds the running step's distance. Damage scales with the caster's max_cursed_energy
 * and Control capability values.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.TravelParParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point; per-cast state lives in the entity's persistent data and in
 * the listener object built for each step.
 */
public class TravelAttackProcedure {
	/**
	 * Expects "world" to hold an IWorld and "entity" to hold an Entity; a value of another type
	 * makes the casts below throw ClassCastException. Work up to scheduling runs at once, while
	 * the trail itself happens over later server ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end the procedure, but only a missing key is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure TravelAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure TravelAttack!");
			return;
		}
		// The listeners use this world for particles and the entity search, while every ray trace
		// goes through the entity's own world reference.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// "delay" lives in the entity's persistent data, so every cast by the same entity shares
		// it. It is reset here before any listener is scheduled; each step sets "range" from its
		// own wait.
		entity.getPersistentData().func_74780_a("delay", 0);
		{
			// Every Control and max_cursed_energy read in this block falls back to a freshly built
			// PlayerVariables when the entity lacks the capability, so such entities use that
			// object's default values.
			Entity _ent = entity;
			// Moves the entity to the block position where a ray from its eyes stops, or to the
			// block before the one it hits. The ray ignores fluids and runs 20 + Control / 5
			// blocks along the look vector. For example, Control 10 gives a 22-block ray. Each axis
			// repeats the same trace, and the x, y and z of one block position are used.
			_ent.func_70634_a(
					(new Object() {
						// A ray that stops at a block ends inside it, so the entity stands in the
						// block before the face it hit; a ray that hits nothing ends in the air.
						BlockPos before(BlockRayTraceResult _hit) {
							// Example: a ray stopping on the top face of the block at (4, 63, 9)
							// yields (4, 64, 9), shifted by the hit face. The integer x, y and z
							// are passed as they are, so the entity lands on the block's corner
							// coordinates, not its center.
							return _hit.func_216346_c() == RayTraceResult.Type.BLOCK ? _hit.func_216350_a().func_177972_a(_hit.func_216354_b()) : _hit.func_216350_a();
						}
					}.before(entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a
															* (20
																	+ ((entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																			.Control)
																			/ 5D)),
															entity.func_70676_i(1f).field_72448_b
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D)),
															entity.func_70676_i(1f).field_72449_c
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D))),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					).func_177958_n()),
					(new Object() {
						// Same trace as for x; only the y of the resulting block is taken.
						BlockPos before(BlockRayTraceResult _hit) {
							return _hit.func_216346_c() == RayTraceResult.Type.BLOCK ? _hit.func_216350_a().func_177972_a(_hit.func_216354_b()) : _hit.func_216350_a();
						}
					}.before(entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a
															* (20
																	+ ((entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																			.Control)
																			/ 5D)),
															entity.func_70676_i(1f).field_72448_b
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D)),
															entity.func_70676_i(1f).field_72449_c
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D))),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					).func_177956_o()),
					(new Object() {
						// Same trace again; only the z of the resulting block is taken.
						BlockPos before(BlockRayTraceResult _hit) {
							return _hit.func_216346_c() == RayTraceResult.Type.BLOCK ? _hit.func_216350_a().func_177972_a(_hit.func_216354_b()) : _hit.func_216350_a();
						}
					}.before(entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a
															* (20
																	+ ((entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																			.Control)
																			/ 5D)),
															entity.func_70676_i(1f).field_72448_b
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D)),
															entity.func_70676_i(1f).field_72449_c
																	* (20
																			+ ((entity
																					.getCapability(
																							JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																							null)
																					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																					.Control)
																					/ 5D))),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					).func_177952_p()));
			// Only a server-side player needs this: it sends that player's connection the absolute
			// position and rotation just set, and the empty set marks no axis as relative, so the
			// player's client follows the server-side move.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
						_ent.func_226277_ct_(), _ent.func_226278_cu_(), _ent.func_226281_cx_(),
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
			// Schedules one step per whole block of the travel distance, because the bound
			// truncates 20 + Control / 5. Control 12 gives 22.4 and so 22 steps, while the
			// teleport above used the full 22.4. A bound of 0 or less schedules no steps.
			for (int index0 = 0; index0 < (int) (20
					+ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).Control) / 5D)); index0++) {
				// After this increment "delay" equals the step number k, which becomes the step's
				// wait below; once the loop ends it holds the step count, such as 22.
				entity.getPersistentData().func_74780_a("delay", (entity.getPersistentData().func_74769_h("delay") + 1));
				// One-shot listener per step: start registers it on the Forge event bus, tick
				// counts server ticks, and run does the step's work and then unregisters it.
				new Object() {
					// Server ticks seen since registration, counting only the END phase of each
					// tick.
					private int ticks = 0;
					// The step number k, copied from "delay" when the step is scheduled, so later
					// writes to "delay" do not move this step.
					private float waitTicks;
					// Set by start; run uses it for the particles and the entity search.
					private IWorld world;

					// Called once per step right after construction, with the int value of "delay"
					// at that moment as the wait.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// The event fires in two phases per server tick; counting only END makes
						// step k run at the end of the k-th tick after scheduling, so all steps of
						// one cast fire one per tick, in order.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The >= test runs a wait of 0 or less on the first counted tick,
							// though here waits start at 1.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Runs the trail step. Its ray starts from the entity's eye position at this
					// moment, which is after the teleport, and uses the look direction at this
					// moment. Its length is the step's "range", not the travel distance.
					private void run() {
						// Each step sets its own range, one less than its wait: step k traces k - 1
						// blocks, the first at the eyes, and the steps of an earlier cast keep their
						// distances when a new cast starts.
						entity.getPersistentData().func_74780_a("range", this.waitTicks - 1);
						// Only on a server world: marks the step with 5 particles spread 0.5 on
						// each axis, at speed 0, around the block the ray reaches. Unlike the
						// teleport, this takes the hit block itself, not the one before it.
						// Example: range 3 looking due east from eyes at x = 10.4 reaches x =
						// 13.4, so block 13, unless a block stops the ray sooner.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(TravelParParticle.particle,
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1f),
															entity.func_174824_e(1f)
																	.func_72441_c(entity.func_70676_i(1f).field_72450_a
																			* entity.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72448_b * entity
																					.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72449_c * entity
																					.getPersistentData()
																					.func_74769_h("range")),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
													entity)))
											.func_216350_a().func_177958_n(),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1f),
															entity.func_174824_e(1f)
																	.func_72441_c(entity.func_70676_i(1f).field_72450_a
																			* entity.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72448_b * entity
																					.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72449_c * entity
																					.getPersistentData()
																					.func_74769_h("range")),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
													entity)))
											.func_216350_a().func_177956_o(),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1f),
															entity.func_174824_e(1f)
																	.func_72441_c(entity.func_70676_i(1f).field_72450_a
																			* entity.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72448_b * entity
																					.getPersistentData()
																					.func_74769_h("range"),
																			entity.func_70676_i(1f).field_72449_c * entity
																					.getPersistentData()
																					.func_74769_h("range")),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
													entity)))
											.func_216350_a().func_177952_p(),
									5, 0.5, 0.5, 0.5, 0);
						// Collects every entity whose box touches a 3-block cube around the hit
						// block's corner coordinates, each coordinate minus and plus 1.5, with no
						// filter. Neighbouring steps lie one block apart, so their cubes overlap
						// and one entity can be found by several steps of the same cast.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()
														- (1.5),
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177956_o()
														- (1.5),
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()
														- (1.5),
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()
														+ (1.5),
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177956_o()
														+ (1.5),
												(entity.field_70170_p.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()
														+ (1.5)),
										null)
								.stream()
								.sorted(new Object() {
									// Orders the found entities by squared distance to the hit
									// block's corner coordinates, nearest first; the key is
									// computed per entity from the three coordinates passed in.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity)))
												.func_216350_a().func_177958_n(),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity)))
												.func_216350_a().func_177956_o(),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f)
																		.func_72441_c(entity.func_70676_i(1f).field_72450_a
																				* entity.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72448_b * entity
																						.getPersistentData()
																						.func_74769_h("range"),
																				entity.func_70676_i(1f).field_72449_c * entity
																						.getPersistentData()
																						.func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE,
														RayTraceContext.FluidMode.NONE, entity)))
												.func_216350_a().func_177952_p()))
								.collect(Collectors.toList());
						// Hits land in the sorted order, nearest entity first.
						for (Entity entityiterator : _entfound) {
							// The caster is skipped; step 1's cube is centered on the block
							// holding the caster's eyes, so it always contains the caster.
							if (entity != entityiterator) {
								// With M = max_cursed_energy * 0.1 and C = Control, the amount is
								// M - M * M / (2C + M), which equals M * 2C / (2C + M). Example:
								// max_cursed_energy 100 and Control 10 give M = 10 and 10 - 100 /
								// 30 ≈ 6.67. Control 0 gives 0, and if both are 0 the division is
								// 0 / 0, so the amount is NaN. For positive M the amount
								// approaches M as C grows. The value is cast to float and dealt
								// with a fixed DamageSource constant.
								entityiterator.func_70097_a(DamageSource.field_76377_j, (float) (((entity
										.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).max_cursed_energy)
										* (0.1) - ((entity
												.getCapability(
														JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).max_cursed_energy)
												* (0.1)
												* (((entity.getCapability(
														JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).max_cursed_energy)
														* (0.1))
														/ (((entity.getCapability(
																JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																.Control) * (2))
																+ (entity
																		.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())
																		.max_cursed_energy)
																		* (0.1)))))));
							}
						}
						// Unregistering here makes the step one-shot; without it run would repeat
						// on every later tick, because ticks stays at or above waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (entity.getPersistentData().func_74769_h("delay")));
			}
		}
	}
}
