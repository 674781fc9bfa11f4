/*
 * Casts a ranged burst that moves forward along the caster's line of sight in steps. On a call it
 * may show the caster a computed power value, resets two per-player counters, xxx and yyy, and
 * schedules Control + 11 delayed steps on the Forge event bus, each waiting two ticks longer than
 * the one before. Each step lengthens the look ray by one block and traces it against blocks,
 * causing an explosion where a block is hit. In every case it then damages and lifts the entities
 * around the ray's end and spawns two particle bursts there. The counters live in the player
 * capability, so the scheduled steps and any later call of this procedure read and reset the same
 * values.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.RedLostParticle;
import net.mcreator.jujutsukaisenrenewed.particle.RedParParticle;
import net.mcreator.jujutsukaisenrenewed.world.TechniqueexplosionsGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields; all per-cast data lives in the caster's capability and in the scheduled step
 * objects.
 */
public class RedProcedure {
	/**
	 * Expects the map to hold "world", an IWorld, and "entity", the caster; a value of any other
	 * type fails with a ClassCastException at the casts below. The method returns as soon as the
	 * steps are scheduled, so every effect after the message and the counter reset happens on
	 * later server ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// without logging anything.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world")) {
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure Red!");
			}
			return;
		}
		// Same check as for world; world is tested first, so a call that lacks both keys logs only
		// the world warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure Red!");
			}
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only a player on the server side gets this message, and the false flag sends it to chat
		// rather than the action bar. With a = Cursed_Energy * 0.2 and c = Control the value is a
		// - a*a/(2c + a), which equals 2ac/(2c + a): Cursed_Energy 100 and Control 10 give a = 20
		// and 20 - 400/40 = 10. The damage dealt by each step uses the same formula.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("power: "
					+ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.2
							- (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.2
									* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.2
											/ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2
													+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
															* 0.2)))),
					false);
		{
			// xxx holds the delay of the next step to be scheduled; resetting it to 1 makes the
			// loop below produce delays of 3, 5, 7 and so on ticks. Like every setter here, it
			// runs only if the capability is present.
			double _setval = 1;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xxx = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// yyy is the ray length in blocks. Each step adds 1 before it traces, so the first
			// step traces 2 blocks and the next 3, unless another call resets the counter in the
			// meantime.
			double _setval = 1;
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.yyy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs (int)(Control + 11) times and re-reads Control from the capability at each check;
		// Control 0 schedules 11 steps and Control 4.5 schedules 15. All steps are scheduled
		// within this one call, so after the loop xxx equals 1 plus twice the step count, for
		// example 23 for 11 steps.
		for (int index0 = 0; index0 < (int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).Control + 11)); index0++) {
			{
				// Raised before the step object is created, so the delay passed to start below is
				// already the new value: 3 ticks on the first pass, 5 on the second.
				double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).xxx + 2);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xxx = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Delayed step: runs once after waitTicks server ticks, then unregisters itself
			new Object() {
				// Server tick ends counted since start.
				private int ticks = 0;
				// Delay in ticks, taken from the int argument of start and compared with ticks
				// using >=.
				private float waitTicks;
				// Shadows the procedure's world parameter, so every use of world inside run, the
				// entity search included, reads this field, which start sets to that same world.
				private IWorld world;

				// Must be called once right after construction; without it the object never
				// receives ticks and its step never runs.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From here the object receives every server tick until run removes it from
					// the bus at the end of its step.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Fires for each server tick on the global bus, regardless of which dimension the
				// caster is in.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add exactly one; counting
					// both phases would halve every delay.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 3, run fires on the third tick end after start.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Performs one step. The look ray runs from the caster's eye along the look vector
				// scaled by yyy, so its end lies yyy blocks ahead. Blocks are traced by their
				// outline shape and fluids are ignored. The trace is rebuilt for every coordinate
				// it supplies, so each use reflects the caster's current eye position, look
				// direction and yyy at that moment.
				private void run() {
					{
						// Grows the ray by one block before any trace in this step. Because the
						// delays rise by 2, the steps run in order, one every two ticks, and each
						// sees yyy one higher than the step before: 2, 3, 4 and so on.
						double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy + 1);
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.yyy = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Only a real block hit triggers an explosion; a ray that reaches its full
					// length through open air skips this part and goes on to the entity search.
					if (entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(
											entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
													.func_72441_c(
													entity.func_70676_i(1.0F).field_72450_a * (entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
													entity.func_70676_i(1.0F).field_72448_b * (entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
													entity.func_70676_i(1.0F).field_72449_c * (entity
															.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216346_c() == RayTraceResult.Type.BLOCK) {
						// Reads the mod's technique-explosions game rule. When it is true the
						// strength-2 explosion breaks blocks; otherwise it uses a mode that leaves
						// blocks intact. Either way it is placed at the hit block's integer
						// coordinates, its minimum corner.
						if (this.world.func_72912_H().func_82574_x()
								.func_223586_b(TechniqueexplosionsGameRule.gamerule)) {
							// Explosions are created only in a server-side World, and the exploder
							// argument is null, so no entity is passed as the source.
							if (this.world instanceof World && !this.world.func_201670_d()) {
								((World) this.world).func_217385_a(null,
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177958_n()),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177956_o()),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177952_p()),
										(float) 2, Explosion.Mode.BREAK);
							}
						} else {
							// Same point and strength as the branch above, but in NONE mode, so no
							// blocks are destroyed.
							if (this.world instanceof World && !this.world.func_201670_d()) {
								((World) this.world).func_217385_a(null,
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177958_n()),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177956_o()),
										(entity.field_70170_p
												.func_217299_a(
														new RayTraceContext(
																entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																		.func_72441_c(
																		entity.func_70676_i(1.0F).field_72450_a * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72448_b * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																		entity.func_70676_i(1.0F).field_72449_c * (entity
																				.getCapability(
																						JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177952_p()),
										(float) 2, Explosion.Mode.NONE);
							}
						}
					}
					{
						// Block position hit by the look ray, used as the centre of the affected area
						final double _centerX = (entity.field_70170_p
								.func_217299_a(
										new RayTraceContext(
												entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
														.func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72448_b * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72449_c * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n());
						// All three centre coordinates come from fresh traces that run after the
						// explosion, so a block it broke can let these traces pass further and
						// move the centre away from the explosion point. On a miss, the trace
						// result carries the block that contains the ray's end point.
						final double _centerY = (entity.field_70170_p
								.func_217299_a(
										new RayTraceContext(
												entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
														.func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72448_b * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72449_c * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o());
						final double _centerZ = (entity.field_70170_p
								.func_217299_a(
										new RayTraceContext(
												entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
														.func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72448_b * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
														entity.func_70676_i(1.0F).field_72449_c * (entity
																.getCapability(
																		JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p());
						// Gathers every entity whose box meets a cube extending 2.5 blocks on each
						// side of the centre, with no filter. The centre is a block corner rather
						// than a block middle, so the cube is offset half a block from that block.
						// Sorting nearest first by squared distance only decides the order in
						// which the entities are hit below.
						List<Entity> _entfound = world
								.func_175647_a(
										Entity.class, new AxisAlignedBB(
												_centerX - 2.5, _centerY - 2.5, _centerZ - 2.5,
												_centerX + 2.5, _centerY + 2.5, _centerZ + 2.5),
										null)
								.stream()
								.sorted(new Object() {
									// Compares entities by squared distance to the given point,
									// which gives the same order as true distance without a square
									// root.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(_centerX, _centerY, _centerZ))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The caster is skipped, so it takes neither damage nor the lift from
							// its own step.
							if (entityiterator != entity) {
								// Uses the power formula from the message, read again now, so
								// changes to Cursed_Energy or Control during the cast affect later
								// steps.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
												* 0.2
												- (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
														* 0.2
														* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
																* 0.2
																/ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2
																		+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy
																				* 0.2))));
								{
									Entity _ent = entityiterator;
									// Moves the entity one block straight up from its current
									// position, keeping its rotation.
									_ent.func_70634_a((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_() + 1),
											(entityiterator.func_226281_cx_()));
									// Server players are also sent the new absolute position and
									// their current yaw and pitch over their connection, with an
									// empty set of relative flags, so the client takes all values
									// as absolute.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entityiterator.func_226277_ct_()),
												(entityiterator.func_226278_cu_() + 1), (entityiterator.func_226281_cx_()),
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// Replaces any existing velocity with one block per tick straight
								// up, which clears horizontal motion.
								entityiterator.func_213293_j(0, 1, 0);
							}
						}
						// Particles are sent only from a server world. This first burst is 30
						// particles spread 0.75 on each axis with speed 1, at the block position
						// given by a fresh trace.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(RedLostParticle.particle,
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n()),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o()),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p()),
									(int) 30, 0.75, 0.75, 0.75, 1);
						}
						// A second, tighter burst of 35 particles with spread 0.4 and speed 0, at
						// a position traced with the same inputs as the first burst.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(RedParParticle.particle,
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n()),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o()),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(
															entity.func_174824_e(1.0F), entity.func_174824_e(1.0F)
																	.func_72441_c(
																	entity.func_70676_i(1.0F).field_72450_a * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72448_b * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy,
																	entity.func_70676_i(1.0F).field_72449_c * (entity
																			.getCapability(
																					JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).yyy),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p()),
									(int) 35, 0.4, 0.4, 0.4, 0);
						}
						// Leaves the bus at the end of the step, so each scheduled object runs its
						// step only once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}
			}.start(world, (int) (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).xxx));
		}
	}
}
