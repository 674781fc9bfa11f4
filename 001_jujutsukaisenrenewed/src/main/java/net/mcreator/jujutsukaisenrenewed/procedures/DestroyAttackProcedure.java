/*
 * Fires a line of timed strikes along the caster's look. The loop schedules one server-tick
 * listener per step, and each step waits one tick longer than the last. When its wait is over, a
 * listener traces a ray from the caster's eyes for a distance set by that wait, spawns particles
 * at the block where the ray ends, and damages and flings every other entity in a box around that
 * block. The step count grows with the caster's Control, so more Control reaches farther. All
 * steps share the caster's persistent "delay" and "range" values, and each listener unregisters
 * itself after its single run.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DestroyAttackProcedure {
	/**
	 * Both dependencies are checked before either is cast. A null value under a present key
	 * returns without logging, and a missing key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure DestroyAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure DestroyAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The delay is reset on every cast, so a new cast starts again at the caster's eyes; each
		// step sets "range" from its own wait.
		entity.getPersistentData().func_74780_a("delay", 0);
		// The step count is 20 plus a fifth of Control, cut to an int: Control 0 gives 20 steps,
		// Control 7 gives 21 and Control 10 gives 22. The last step waits that many ticks, so the
		// farthest trace is one block less, e.g. 21 blocks with Control 10.
		for (int index0 = 0; index0 < (int) (20 + ((entity
				.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
						.Control / 5)); index0++) {
			// The counter goes up before each listener is built, so the first step waits 1 tick,
			// the second 2, and so on.
			entity.getPersistentData().func_74780_a("delay", (entity.getPersistentData().func_74769_h("delay") + 1));
			// Each step is its own object with its own tick counter, so the steps of one cast, or
			// of overlapping casts, count independently.
			new Object() {
				private int ticks = 0;
				// The wait equals the step's 1-based index; run also derives the trace distance
				// from it.
				private float waitTicks;
				// Kept for the particle spawn and the entity search in run; the ray traces use the
				// caster's own current world instead.
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Once registered, the listener receives every server tick until run
					// unregisters it.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// The annotation lets the bus find this method when the object is registered; it
				// is called once per server tick phase, not once per world.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase is counted, so each server tick adds exactly one to ticks
					// rather than two.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With wait 3, the counter reaches 3 on the third END phase and run fires
						// then.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Range is set when this runs, from the step's own wait: step i traces i blocks,
				// starting at 0, which is the eye position itself. The steps of an earlier cast
				// keep their distances when a new cast starts.
				private void run() {
					// Wait 1 gives range 0 and wait 22 gives range 21. Every step uses this one
					// key, but each step writes it and reads it back within the same call, so each
					// keeps its own distance.
					entity.getPersistentData().func_74780_a("range", this.waitTicks - 1);
					// The trace is redone when the step fires, from the caster's current eye
					// position and look, so later steps follow where the caster looks at that
					// moment rather than at cast time. The trace stops at the first block outline
					// and ignores fluids. The block position of the hit, or of the trace's end
					// when nothing is hit, is the particle spot: 5 particles, spread 0.5 on each
					// axis, speed 0. Only a server world spawns particles, while the damage below
					// runs either way.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n(),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177956_o(),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p(),
								(int) 5, 0.5, 0.5, 0.5, 0);
					{
						// Entities are gathered from a box 3 blocks wide on each axis, running
						// from the hit block's integer corner minus 1.5 to plus 1.5. For block
						// (10, 64, -3) the box spans x 8.5 to 11.5, y 62.5 to 65.5 and z -4.5 to
						// -1.5, so it is centred on the block's corner, not its middle.
						List<Entity> _entfound = world.func_175647_a(Entity.class,
								new AxisAlignedBB(
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
												.func_177958_n() - 1.5,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
												.func_177956_o() - 1.5,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()
												- 1.5,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
												.func_177958_n() + 1.5,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
												.func_177956_o() + 1.5,
										(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()
												+ 1.5),
								null).stream()
										.sorted(new Object() {
											// Sorts by squared distance from the same block
											// corner, so targets are hit nearest first; squared
											// distances give the same order as true ones.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												}));
											}
										}.compareDistOf(
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
														.func_177958_n(),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
														.func_177956_o(),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f)
																.func_72441_c(
																		entity.func_70676_i(1).field_72450_a * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72448_b * entity.getPersistentData().func_74769_h("range"),
																		entity.func_70676_i(1).field_72449_c * entity.getPersistentData().func_74769_h("range")),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
														.func_177952_p()))
										.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The caster can fall inside the box, above all on the early short
							// steps, and is skipped by identity.
							if (!(entity == entityiterator)) {
								// With m = max_cursed_energy × 0.1 and c = Control, damage is m −
								// m·m/(2c + m), which equals m·2c/(2c + m). For max_cursed_energy
								// 100 and Control 5, m = 10 and the damage is 10 − 100/20 = 5.
								// Control 0 gives 0 damage, and as Control grows the damage
								// approaches m.
								entityiterator.func_70097_a(DamageSource.field_76377_j,
										(float) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1
												- ((entity
														.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1 * (((entity
																.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1)
																		/ (((entity
																				.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2)
																						+ ((entity
																								.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
																								.max_cursed_energy * 0.1))))));
								// Targets are flung away along the caster's look, each horizontal
								// axis by a random share of it, and up by a random [0, 1).
								entityiterator.func_213293_j(entity.func_70676_i(1).field_72450_a * Math.random(), Math.random(),
										entity.func_70676_i(1).field_72449_c * Math.random());
							}
						}
					}
					// Unregistering here makes each step strike once; without it, the >= check
					// would call run again on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) entity.getPersistentData().func_74769_h("delay"));
		}
	}
}
