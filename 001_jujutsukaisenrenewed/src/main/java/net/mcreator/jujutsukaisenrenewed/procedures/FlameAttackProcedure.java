/*
 * Runs a staged flame strike in fifteen waves. After checking its three dependencies, it resets
 * two counters, xxx and yyy, in sourceentity's player-variables capability to 1. It then queues
 * fifteen one-shot listeners on the Forge event bus, each firing after a longer run of server
 * ticks. xxx sets each listener's delay, and yyy sets how far along the look ray each wave aims,
 * so both counters are shared state read and written throughout the run. Each wave raises yyy by
 * one, damages everything except sourceentity in a box around the block that entity's look ray
 * hits at that reach, and sprays particles where sourceentity's own look ray lands.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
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

/**
 * Holds no state of its own; all progress lives in sourceentity's capability and in the listener
 * objects that executeProcedure queues.
 */
public class FlameAttackProcedure {

	/**
	 * Expects an IWorld under "world" and Entity values under "entity" and "sourceentity", as the
	 * casts below assume. It returns once all fifteen listeners are registered, so every hit and
	 * particle happens on later server ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present but mapped to null returns without a warning; only an absent
			// key is logged.
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure FlameAttack!");
			// Any missing dependency stops the procedure before either counter is touched, and the
			// same holds for the two checks below.
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure FlameAttack!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency sourceentity for procedure FlameAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// entity supplies the eyes and look that aim the damage box; sourceentity holds the
		// counters, is spared from damage and aims the particles.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			// xxx is reset to 1 so the delays added in the loop start from a known base; the first
			// wave then waits 3 ticks.
			double _setval = 1.0;
			// ifPresent writes only when sourceentity carries the capability; without it neither
			// counter changes, and every later read falls back to a freshly built default object.
			sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xxx = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			// yyy is reset to 1, so with each wave adding one before it aims, the reach runs from
			// 2 blocks for the first wave to 16 for the fifteenth.
			double _setval = 1.0;
			sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.yyy = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// 15 waves, each one scheduled 2 ticks later than the previous
		for (int index0 = 0; index0 < 15; index0++) {
			{
				// The delay is the stored xxx plus 2, giving 3, 5, 7 and so on up to 31 for the
				// fifteenth wave. It is read again at the start call below, so each listener keeps
				// its own delay even as xxx keeps climbing.
				double _setval = sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).xxx + 2.0;
				sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xxx = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Each anonymous listener is a one-shot timer: start registers it, tick counts server
			// ticks, and run does the wave's work and unregisters it. All fifteen are created in
			// the same call and count from zero independently, so their firing order follows from
			// their delays alone.
			new Object() {
				// ticks counts END phases of server ticks seen since registration; waitTicks is
				// the delay taken from xxx at start.
				private int ticks = 0;
				private float waitTicks;
				// Shadows the method's world; run reads this field, which start sets to the same
				// IWorld.
				private IWorld world;

				// The delay arrives as an int because the call casts the xxx double, so 3.0
				// becomes 3.
				public void start(IWorld world, int waitTicks) {
					// waitTicks is stored before registering, so the first tick call already
					// compares against the right delay.
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one rather than
					// two.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With ticks starting at 0, a delay of 3 runs on the third counted tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// yyy is raised before anything aims, so the damage trace and the particle trace
				// in the same run both use the new reach. Since the delays strictly increase, the
				// waves run in loop order and see yyy at 2, 3 and so on up to 16. A second call to
				// executeProcedure before the last wave would reset both counters under the
				// listeners still waiting. Each box and sort coordinate below repeats one ray
				// trace: from entity's eye position along its look vector times yyy, stopping at
				// the first block outline and ignoring fluids. All nine traces in one run agree
				// because nothing moves between them.
				private void run() {
					{
						// The running yyy of sourceentity is raised by one, so each wave reaches one
						// block farther than the one before. For example, a yyy of 4 becomes 5.
						double _setval = sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy + 1.0;
						sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yyy = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Entities in a 5x5x5 box around the block the entity is looking at, nearest first
						List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 2.5,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 2.5,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - 2.5,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() + 2.5,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 2.5,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c(
												entity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												entity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() + 2.5),
								null)
								.stream()
								.sorted(new Object() {
									// The box spans 2.5 either side of the hit block's integer
									// coordinates, which mark its corner rather than its centre.
									// For example, a hit block at (10, 64, -3) gives a box from
									// (7.5, 61.5, -5.5) to (12.5, 66.5, -0.5). This comparator
									// sorts by squared distance to that same corner point.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											// func_70092_e gives a squared distance, which orders
											// the entities just as the true distance would,
											// without a square root.
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72448_b
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72449_c
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72448_b
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72449_c
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72448_b
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
														entity.func_70676_i(1.0F).field_72449_c
																* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
								.collect(Collectors.toList());
						// Every entity in the box is hit, including entity itself if it stands
						// there; only sourceentity is skipped. The nearest-first order affects
						// only the order of the hits.
						for (Entity entityiterator : _entfound) {
							if (entityiterator != sourceentity) {
								// This deals 20 damage (ten hearts) with the shared in-fire source
								// held in field_76372_a. No attacker is attached to it.
								entityiterator.func_70097_a(DamageSource.field_76372_a, (float) 20);
							}
						}
					}
					// Particles appear only when the dependency world is a ServerWorld, while the
					// damage above runs in either case. Their position comes from a separate trace
					// along sourceentity's own eyes and look at the same yyy, so when entity and
					// sourceentity differ, the particles and the damage box can land apart. The
					// call spawns 35 particles, spread 0.75 on each axis around the hit block's
					// corner, at speed 0.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x,
								sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1.0F),
										sourceentity.func_174824_e(1.0F).func_72441_c(
												sourceentity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
								sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1.0F),
										sourceentity.func_174824_e(1.0F).func_72441_c(
												sourceentity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
								sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1.0F),
										sourceentity.func_174824_e(1.0F).func_72441_c(
												sourceentity.func_70676_i(1.0F).field_72450_a
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72448_b
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy,
												sourceentity.func_70676_i(1.0F).field_72449_c
														* sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).yyy),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
								35, 0.75, 0.75, 0.75, 0);
					// Unregistering at the end of run is what makes each listener fire once;
					// without it, the >= check would rerun the wave on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) sourceentity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()).xxx);
		}
	}
}
