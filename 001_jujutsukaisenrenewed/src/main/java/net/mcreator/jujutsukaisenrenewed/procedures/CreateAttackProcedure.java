/*
 * Fires a beam of timed steps from the caster's eye along its look direction, each step probing
 * one block further out than the last. The entry method queues one tick listener per step on the
 * Forge event bus, each with a growing wait, so step k fires k server ticks later. The caster's
 * persistent-data key "delay" carries each wait into its listener, and "range" carries the
 * distance within a firing step. When a step fires it ray-casts, shows particles at the hit block,
 * damages and pushes every other entity in a box around that point, then unregisters itself.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.CreateParParticle;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point; all per-step state lives in the anonymous listener objects
 * and in the caster's persistent data.
 */
public class CreateAttackProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the procedure with no effect; the warning is logged
		// only when the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure CreateAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CreateAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Reset the delay so each cast starts its beam at the caster's eye with no offset.
		// A leftover value from an earlier cast would shift every step.
		entity.getPersistentData().func_74780_a("delay", 0);
		// The step count is 20 plus a fifth of the caster's Control, truncated to int: Control 50
		// gives 30 steps, Control 7 gives 21. Without the capability, a fresh default
		// PlayerVariables supplies Control.
		for (int index0 = 0; index0 < (int) (20 + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control / 5); index0++) {
			// Bumping "delay" before each start gives the steps waits of 1, 2, 3 …; start receives
			// that value read back as a double and cast to int.
			entity.getPersistentData().func_74780_a("delay", entity.getPersistentData().func_74769_h("delay") + 1);
			new Object() {
				// ticks counts finished server ticks since registration; waitTicks is the step's
				// fixed wait, copied once in start and later reused as its distance.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registers this instance as a listener, so it receives every server tick until
				// run unregisters it.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one; with
					// waitTicks 3, the end of the third tick calls run.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// "range" is set here, when the listener fires, from the step's own wait, one less
				// than it. So the steps probe 0, 1, 2, … blocks along the current look direction.
				// Because the caster's look is re-read every step, the beam follows the caster
				// turning, and the steps of an earlier cast keep their distances.
				private void run() {
					// waitTicks holds a whole number, so range is stored as a whole-number double;
					// each listener writes it just before reading it back within the same call.
					entity.getPersistentData().func_74780_a("range", this.waitTicks - 1);
					// Particles are sent only when the listener's world is a ServerWorld, five of
					// them with 0.5 spread per axis and zero speed. They sit at the block position
					// the ray reports; the ray runs from the eye to eye + look × range, stops at
					// block outlines and ignores fluids, so a wall shortens the step. At range 0
					// the start and end coincide.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(
								(CreateParParticle.particle), entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(
														entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
														entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
														entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
												entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
												entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
														entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
														entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								5, 0.5, 0.5, 0.5, 0);
					// The box spans 1.5 on each side of the hit block's integer corner, a 3-block
					// cube: a hit at block (10, 64, -3) gives (8.5, 62.5, -4.5) to (11.5, 65.5,
					// -1.5). With a null filter the caster can be among the results, which the
					// loop below skips.
					List<Entity> entitiesFound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n() - 1.5,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o() - 1.5,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p() - 1.5,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n() + 1.5,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o() + 1.5,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
													entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p() + 1.5),
							null).stream()
							// sort by distance to the ray hit point, computed once before sorting
							.sorted(new Object() {
								// Orders entities nearest-first by squared distance to the given
								// point, here the hit block's integer corner rather than its
								// centre.
								Comparator<Entity> compareDistOf(double x, double y, double z) {
									return Comparator.comparing(candidate -> candidate.func_70092_e(x, y, z));
								}
							}.compareDistOf(
											(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177958_n()),
											(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177956_o()),
											(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72448_b * (entity.getPersistentData().func_74769_h("range")),
															entity.func_70676_i(1f).field_72449_c * (entity.getPersistentData().func_74769_h("range"))),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
													.func_216350_a().func_177952_p())))
							.collect(Collectors.toList());
					// The nearest-first order decides only which entity is damaged and pushed
					// first.
					for (Entity entityiterator : entitiesFound) {
						// Reference comparison skips the caster itself.
						if (!(entity == entityiterator)) {
							// With E = max_cursed_energy × 0.1 and C = Control, the damage is E −
							// E·E/(2C + E), which equals 2C·E/(2C + E). For positive values it
							// stays below E and approaches 2C as E grows. Example:
							// max_cursed_energy 100 and Control 10 give E 10, then 10 − 10·10/30 ≈
							// 6.67. Control 0 with E above 0 gives 0 damage.
							entityiterator.func_70097_a(DamageSource.field_76377_j,
									(float) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
											* 0.1
											- (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
													* 0.1
													* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
															* 0.1
															/ (2 * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control
																	+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
																			* 0.1))));
							// The target's motion is overwritten with the caster's current motion,
							// so whatever velocity the target had is replaced, not added to.
							entityiterator.func_213293_j(entity.func_213322_ci().func_82615_a(), entity.func_213322_ci().func_82617_b(),
									entity.func_213322_ci().func_82616_c());
						}
					}
					// Unregistering makes each listener fire once; without it, every later tick
					// would still pass the ticks >= waitTicks check and repeat the step.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) entity.getPersistentData().func_74769_h("delay"));
		}
	}
}
