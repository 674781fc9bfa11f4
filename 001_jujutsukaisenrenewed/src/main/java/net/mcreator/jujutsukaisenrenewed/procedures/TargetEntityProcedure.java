/*
 * Reacts whenever a living entity picks an attack target: the target and the entity choosing it
 * are put into a dependency map and passed to executeProcedure. That method applies a per-attacker
 * cooldown stored as "del" in the attacker's persistent data. When the cooldown allows it, the
 * attacker's type selects an attack, sometimes after random rolls. Each staged attack becomes 15
 * one-shot server-tick listeners with rising delays. Each listener advances a shared "lay" counter
 * on the attacker and ray-traces from the attacker's eyes along its current look to that distance.
 * At the traced block it spawns particles (and, for one type, a falling block) and damages nearby
 * entities other than the attacker that lack the InfinityBarierPotionEffect effect.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.entity.HanamiEntity;
import net.mcreator.jujutsukaisenrenewed.entity.JogoEntity;
import net.mcreator.jujutsukaisenrenewed.entity.SpecialGradeCurseEntity;
import net.mcreator.jujutsukaisenrenewed.entity.SukunaEntity;
import net.mcreator.jujutsukaisenrenewed.particle.PureParticle;
import net.mcreator.jujutsukaisenrenewed.particle.SlashParticle;
import net.mcreator.jujutsukaisenrenewed.particle.WoodAsiParticle;
import net.mcreator.jujutsukaisenrenewed.particle.WoodPlantParticle;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceContext.BlockMode;
import net.minecraft.util.math.RayTraceContext.FluidMode;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no fields. Every value that must survive between the triggering call and the delayed steps
 * lives in the attacker's persistent data under "del", "lay" and "t3", and one branch also reads
 * "fingers" from there.
 */
public class TargetEntityProcedure {
	/**
	 * The annotation registers this nested class with the Forge event bus, so its static handler
	 * receives every LivingSetAttackTargetEvent without any explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Turns the event into the string-keyed map that executeProcedure expects. The new target
		 * becomes "entity", and the living entity choosing it becomes "sourceentity". The type and
		 * persistent data of "sourceentity" drive the whole attack.
		 */
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// The target can be null. In that case "entity" is stored with a null value, so
			// executeProcedure sees the key present and returns early without logging a warning.
			LivingEntity entity = event.getTarget();
			// The entity whose target changed; from here on it is the attacker, and its class
			// decides which branch, if any, runs.
			LivingEntity sourceentity = event.getEntityLiving();
			Map<String, Object> dependencies = new HashMap<>();
			// The position comes from the attacker, not from the target.
			dependencies.put("x", sourceentity.func_226277_ct_());
			dependencies.put("y", sourceentity.func_226278_cu_());
			dependencies.put("z", sourceentity.func_226281_cx_());
			// The attacker's own world. The delayed steps later spawn entities and particles into
			// it and query entities from it.
			dependencies.put("world", sourceentity.func_130014_f_());
			// The target is stored as "entity"; of the branches below, only the shrine call passes
			// it further.
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			// Runs synchronously inside the event dispatch. The delayed work is only registered on
			// the event bus here, and nothing waits for it to finish.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Checks the three keys it needs, applies the "del" cooldown, then dispatches on the
	 * attacker's class. A caller other than GlobalTrigger must store "world" as an IWorld and
	 * "entity" and "sourceentity" as Entity instances, or the casts further down throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Two outcomes for a bad key. When the key is absent, a warning is logged and the method
		// returns. When the key is present with a null value, the method returns silently. The
		// same rule holds for every check below.
		if (dependencies.get("world") == null) {
			// containsKey separates "never supplied" from "supplied as null", so only a true
			// omission reaches the log.
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure TargetEntity!");
			return;
		}
		// Without a target, the call stops here, before the cooldown is read or written, so a
		// cleared target does not consume the attacker's cooldown.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure TargetEntity!");
			return;
		}
		// The attacker is validated last. Every branch below reads and writes its persistent data,
		// so nothing may proceed without it.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TargetEntity!");
			return;
		}
		// The casts come after all three checks. A call that aborts above leaves the attacker's
		// "del", "lay" and "t3" untouched.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// From here on, the attacker is handled as a plain Entity. Its class is recovered only
		// through the instanceof tests that select a branch.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// the cooldown clock: game time in seconds, or the current wall-clock second
		double now = 0;
		// A boolean game rule picks the clock. When the rule is true, the world's day time is the
		// clock. When it is false, the seconds field of the wall clock is used.
		if (world.func_72912_H().func_82574_x().func_223586_b(GameRules.field_223607_j)) {
			// The day time is a long and 20 is an int, so the division truncates before the result
			// is widened to double. A day time of 2459 yields 122, not 122.95.
			now = world.func_72912_H().func_76073_f() / 20;
			// A day time set back below a stored "del" clamps it, as the wall clock does below.
			if (sourceentity.getPersistentData().func_74769_h("del") > now)
				sourceentity.getPersistentData().func_74780_a("del", now);
		} else {
			// Calendar.SECOND runs only from 0 to 59. In this mode "now" restarts every minute and
			// carries no minute or hour: at twelve minutes and 7 seconds past the hour it is
			// simply 7.
			now = Calendar.getInstance().get(Calendar.SECOND);
			// The clamp gives a worked case. A "del" of 58 left from the previous minute, read
			// when the clock shows 3, is lowered to 3. The next attack then needs "now" above 13.
			if (sourceentity.getPersistentData().func_74769_h("del") > Calendar.getInstance().get(Calendar.SECOND))
				sourceentity.getPersistentData().func_74780_a("del", Calendar.getInstance().get(Calendar.SECOND));
		}
		// The attack fires only when more than 10 seconds have passed since "del". In game-time
		// mode, "del" = 100 first allows a trigger at 111. On the wall clock, any "del" of 49 or
		// more makes the left side at least 59, so nothing fires until the minute wraps and the
		// clamp above lowers it.
		if (((sourceentity.getPersistentData().func_74769_h("del") + 10) < now)) {
			// The cooldown is spent before any type test. It is used up even when the attacker
			// matches none of the branches below, or when a random roll below chooses to do
			// nothing.
			sourceentity.getPersistentData().func_74780_a("del", now);
			// The type tests are separate ifs, not else-ifs. An entity that is an instance of more
			// than one of these classes would run each matching branch against the same "lay" and
			// "t3" keys.
			if (sourceentity instanceof HanamiEntity.CustomEntity) {
				// "lay" must start at 0. Each step's distance is the value of "lay" at the moment
				// that step runs, so a leftover value would push every point of the line further
				// out.
				sourceentity.getPersistentData().func_74780_a("lay", (double) 0);
				// "t3" accumulates the delay that each new listener is given. Resetting it keeps
				// the first delay at 2.
				sourceentity.getPersistentData().func_74780_a("t3", (double) 0);
				// Each pass adds 2 to "t3" before scheduling, so pass i (counted from 0) waits 2 ×
				// (i + 1) ticks. The delays are 2, 4, … 30, and at 20 ticks per second the line
				// takes 1.5 seconds.
				for (int index0 = 0; index0 < (int) (15); index0++) {
					// The delay is read back from persistent data and cast to int when the
					// listener starts, so each listener keeps its own copy and later increments do
					// not change it.
					sourceentity.getPersistentData().func_74780_a("t3", (sourceentity.getPersistentData().func_74769_h("t3") + 2));
					// A one-shot delayed task. This anonymous object registers itself as a Forge
					// bus listener, counts server ticks, runs its step once the count reaches its
					// delay, then unregisters itself. Only the bus registration keeps it alive.
					new Object() {
						// Counts end-of-tick phases seen since registration. It starts at 0 for
						// every listener, so delays are measured from the moment of scheduling.
						private int ticks = 0;
						// Held as a float. The int delay passed to start() is widened into it, and
						// the integer tick count is compared against it.
						private float waitTicks;
						// This field shadows the enclosing method's world variable, so run() reads
						// the value stored by start().
						private IWorld world;
						// Registering puts this object on the event bus, so tick() begins
						// receiving server tick events on the server ticks that follow.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// ServerTickEvent is posted in both the START and END phases. Counting
						// only END makes each server tick add exactly one.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// With a delay of 2, run() is called at the end of the second
								// server tick after scheduling. Because run() unregisters the
								// listener, the greater-or-equal test cannot fire it a second
								// time.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Performs one step of the line. It advances the shared distance, then
						// spawns a block and particles at the traced point and damages entities
						// around it.
						private void run() {
							// All 15 listeners share this one counter and fire in delay order. The
							// k-th step to run therefore sees "lay" equal to k and traces k
							// blocks. The step at tick 6 is the third, so it traces 3 blocks from
							// the eyes.
							sourceentity.getPersistentData().func_74780_a("lay", (sourceentity.getPersistentData().func_74769_h("lay") + 1));
							// The point is the block position of a ray trace. The ray runs from
							// the attacker's eye position to that position plus its look vector
							// times "lay", stops at block outlines and passes through fluids. A
							// block hit earlier pulls the point in. The trace uses the attacker's
							// current look, so turning mid-sequence bends the line.
							if (world instanceof ServerWorld) {
								FallingBlockEntity _entToSpawn = new FallingBlockEntity((World) world,
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
										Blocks.field_196626_Q.func_176223_P());
								// The falling block sits at the integer corner of the traced
								// block, not its centre. Setting its fall timer to 1 instead of 0
								// skips the first-tick branch that removes the entity when no
								// matching block stands at its position.
								_entToSpawn.field_145812_b = (int) 1;
								// A falling block is spawned at the traced point on every step, so
								// a full Hanami sequence spawns up to 15 of them.
								world.func_217376_c(_entToSpawn);
							}
							// Ten WoodPlantParticle particles, spread 0.5 on each axis with speed
							// 0, at the same traced corner. The ray trace is repeated for each
							// coordinate, with the same "lay".
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((WoodPlantParticle.particle),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
										(int) 10, 0.5, 0.5, 0.5, 0);
							}
							// A second burst of WoodAsiParticle with the same count, spread and
							// point, so each step shows both particle types together.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((WoodAsiParticle.particle),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
										(int) 10, 0.5, 0.5, 0.5, 0);
							}
							{
								// Gathers every entity whose bounding box meets a 3-block cube
								// around the traced corner, with each bound at that coordinate
								// minus or plus 1.5. The null filter admits all entity kinds,
								// items and falling blocks included.
								List<Entity> _entfound = world.func_175647_a(Entity.class,
										new AxisAlignedBB(
												sourceentity.field_70170_p.func_217299_a(
														new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																.func_72441_c(
																		(sourceentity.func_70676_i((float) (1)).field_72450_a
																				* (sourceentity.getPersistentData().func_74769_h("lay"))),
																		(sourceentity.func_70676_i((float) (1)).field_72448_b
																				* (sourceentity.getPersistentData().func_74769_h("lay"))),
																		(sourceentity.func_70676_i((float) (1)).field_72449_c
																				* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() + (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() + (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() + (1.5)),
										null).stream()
										.sorted(new Object() {
											// Builds a comparator on squared distance to the
											// traced point, so the list comes out nearest first.
											// Every listed entity is still visited, so the sort
											// only fixes the order in which damage is dealt.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												// Squared distance avoids a square root and gives
												// the same ordering as true distance.
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p()))
										.collect(Collectors.toList());
								// Each entity in the cube is considered in nearest-first order.
								// Non-living entities, such as falling blocks spawned by earlier
								// steps, are not filtered out here.
								for (Entity entityiterator : _entfound) {
									// A reference comparison. Only this exact attacker is spared;
									// other entities of the same class in the cube are hit.
									if ((sourceentity) != entityiterator) {
										// The negated check means an entity is damaged only when
										// it does not carry the barrier effect.
										if (!new Object() {
											// Returns true only for a LivingEntity whose active
											// effects include InfinityBarierPotionEffect.potion,
											// compared by reference. Non-living entities, and
											// living ones without that effect, return false.
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													// The live collection of the entity's active effects
													// is only read here, never changed.
													Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == InfinityBarierPotionEffect.potion)
															return true;
													}
												}
												// Reached for non-living entities and for living
												// entities without the effect, so both are passed to
												// the damage call.
												return false;
											}
										}.check(entityiterator)) {
											// A flat 8 per step. An entity that stays inside the
											// cube can be in range of several steps, each making
											// its own damage call a couple of ticks apart; how
											// such close calls combine is decided inside the
											// damage method.
											entityiterator.func_70097_a(DamageSource.field_76377_j, (float) 8);
										}
									}
								}
							}
							// Removes this listener from the bus, so its step runs exactly once.
							// The "lay" value it advanced stays on the attacker for the next
							// listener.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (sourceentity.getPersistentData().func_74769_h("t3")));
				}
			}
			// Sukuna branch. Each Math.random() call is a fresh roll. Half the time nothing
			// further happens. Otherwise the chances are 0.5 × 0.35 = 0.175 for the shrine call,
			// 0.5 × 0.65 × 0.4 = 0.13 for the first staged line and 0.5 × 0.65 × 0.6 = 0.195 for
			// the SlashParticle line.
			if (sourceentity instanceof SukunaEntity.CustomEntity) {
				if (Math.random() < 0.5) {
					// This roll is nested inside the 0.5 roll, so it only chooses among the
					// attacks that were allowed to happen.
					if (Math.random() < 0.35) {
						// Hands off to SukunaUseMalevolentShrineProcedure with a fresh map holding
						// only "world" and the target as "entity". The attacker is not in that
						// map, and no staged steps are scheduled on this path.
						SukunaUseMalevolentShrineProcedure.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<String, Object>("world", world),
										new AbstractMap.SimpleEntry<String, Object>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					} else if (Math.random() < 0.4) {
						// The counters are reset exactly as in the Hanami branch, because the
						// steps below derive their distance from "lay" in the same way.
						sourceentity.getPersistentData().func_74780_a("lay", (double) 0);
						sourceentity.getPersistentData().func_74780_a("t3", (double) 0);
						// Each pass adds 1 to "t3", so the delays run 1 to 15 ticks and the line
						// completes in 0.75 seconds at 20 ticks per second, twice as fast as the
						// Hanami line.
						for (int index1 = 0; index1 < (int) (15); index1++) {
							sourceentity.getPersistentData().func_74780_a("t3", (sourceentity.getPersistentData().func_74769_h("t3") + 1));
							// The same one-shot tick listener pattern, with this branch's
							// particle, cube size and damage in run().
							new Object() {
								// A fresh count per listener, starting at 0.
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;
								// Stores the delay, registers with the event bus, then records the
								// world for run().
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								// Only END phases are counted. A delay of 1 makes run() fire at
								// the end of the first server tick after scheduling.
								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// With one-tick spacing and one step per tick, "lay" reaches 15 on
								// the final step, so the line extends at most 15 blocks from the
								// eyes, and less where a block stops the trace.
								private void run() {
									// This increment must come before the traces below, since they
									// read the new value of "lay" to place this step.
									sourceentity.getPersistentData()
											.func_74780_a("lay", (sourceentity.getPersistentData().func_74769_h("lay") + 1));
									// Thirty particles of this vanilla particle type, spread 1 on
									// each axis with speed 0.1, around the traced corner.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a((ParticleTypes.field_197631_x),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
												(int) 30, 1, 1, 1, 0.1);
									}
									{
										// This branch uses a wider cube. Each bound is the traced
										// coordinate minus or plus 2, so the box is 4 blocks wide,
										// against 3 blocks in every other staged attack here.
										List<Entity> _entfound = world.func_175647_a(Entity.class,
												new AxisAlignedBB(
														sourceentity.field_70170_p
																.func_217299_a(
																		new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n() - (2),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o() - (2),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p() - (2),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n() + (2),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o() + (2),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p() + (2)),
												null).stream()
												.sorted(new Object() {
													// The same nearest-first comparator, built around
													// this step's traced point.
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing((Entity _entcnd) -> {
															return _entcnd.func_70092_e(_x, _y, _z);
														});
													}
												}.compareDistOf(
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p()))
												.collect(Collectors.toList());
										// The same two exclusions as in the other branches: the
										// attacker itself and any living entity carrying the
										// barrier effect.
										for (Entity entityiterator : _entfound) {
											if ((sourceentity) != entityiterator) {
												// An entity without the barrier effect, living or
												// not, reaches the damage call below.
												if (!new Object() {
													// The same reference test on
													// InfinityBarierPotionEffect.potion as in the Hanami
													// branch.
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == InfinityBarierPotionEffect.potion)
																	return true;
															}
														}
														return false;
													}
												}.check(entityiterator)) {
													// Damage scales with the attacker's "fingers" value
													// as 8 × fingers, so 3 fingers gives 24 per step. A
													// "fingers" key that was never written reads as 0,
													// which makes the damage 0.
													entityiterator
															.func_70097_a(
																	DamageSource.field_76377_j, (float) ((8)
																			* (sourceentity.getPersistentData().func_74769_h("fingers"))));
												}
											}
										}
									}
									// Unregisters this listener once its single step has run.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) (sourceentity.getPersistentData().func_74769_h("t3")));
						}
					} else {
						// The slash line, reached when both earlier rolls miss after the first 0.5
						// passed. Its counters and timing match the previous branch; its particle,
						// burst size and damage cube differ.
						sourceentity.getPersistentData().func_74780_a("lay", (double) 0);
						sourceentity.getPersistentData().func_74780_a("t3", (double) 0);
						// The delays again run 1 to 15 ticks, since "t3" rises by one per pass
						// from the reset value of 0.
						for (int index2 = 0; index2 < (int) (15); index2++) {
							sourceentity.getPersistentData().func_74780_a("t3", (sourceentity.getPersistentData().func_74769_h("t3") + 1));
							// Another one-shot tick listener of the same shape.
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								// Only END phases are counted, so each step lands one server tick
								// after the one before.
								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Advances "lay", then places the slash burst and the damage at
								// the traced point.
								private void run() {
									sourceentity.getPersistentData()
											.func_74780_a("lay", (sourceentity.getPersistentData().func_74769_h("lay") + 1));
									// Five SlashParticle particles per step, spread 0.75 on each
									// axis with speed 0.1. This is the smallest burst of any
									// branch.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a((SlashParticle.particle),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c(
																(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
												(int) 5, 0.75, 0.75, 0.75, 0.1);
									}
									{
										// The usual 3-block cube, with each bound at the traced
										// coordinate minus or plus 1.5. It is narrower than the
										// 4-block cube of the sibling Sukuna branch.
										List<Entity> _entfound = world.func_175647_a(Entity.class,
												new AxisAlignedBB(
														sourceentity.field_70170_p
																.func_217299_a(
																		new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n() - (1.5),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o() - (1.5),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p() - (1.5),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n() + (1.5),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o() + (1.5),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																		sourceentity.func_174824_e(1)
																				.func_72441_c(
																						(sourceentity.func_70676_i((float) (1)).field_72450_a
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72448_b
																								* (sourceentity.getPersistentData().func_74769_h("lay"))),
																						(sourceentity.func_70676_i((float) (1)).field_72449_c
																								* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p() + (1.5)),
												null).stream()
												.sorted(new Object() {
													// Sorts by squared distance to the traced point. All
													// listed entities receive the same damage, so only
													// the order of hits changes.
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing((Entity _entcnd) -> {
															return _entcnd.func_70092_e(_x, _y, _z);
														});
													}
												}.compareDistOf(
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity.field_70170_p
																.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(
																				(sourceentity.func_70676_i((float) (1)).field_72450_a
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72448_b
																						* (sourceentity.getPersistentData().func_74769_h("lay"))),
																				(sourceentity.func_70676_i((float) (1)).field_72449_c
																						* (sourceentity.getPersistentData().func_74769_h("lay")))),
																		BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
																.func_216350_a().func_177952_p()))
												.collect(Collectors.toList());
										// Every entity in the cube except the attacker and
										// barrier-protected living entities is damaged.
										for (Entity entityiterator : _entfound) {
											if ((sourceentity) != entityiterator) {
												// The same check as in the sibling branches.
												if (!new Object() {
													boolean check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == InfinityBarierPotionEffect.potion)
																	return true;
															}
														}
														return false;
													}
												}.check(entityiterator)) {
													// The same finger-scaled damage and damage source as
													// the previous branch, and the source matches the
													// Hanami branch. At 2 fingers this is 16 per step.
													entityiterator
															.func_70097_a(
																	DamageSource.field_76377_j, (float) ((8)
																			* (sourceentity.getPersistentData().func_74769_h("fingers"))));
												}
											}
										}
									}
									// Unregisters after the single run.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) (sourceentity.getPersistentData().func_74769_h("t3")));
						}
					}
				}
			}
			// Special-grade curse branch. A single 0.5 roll decides whether the 15-step line is
			// launched. On the other half, only the spent cooldown remains.
			if (sourceentity instanceof SpecialGradeCurseEntity.CustomEntity) {
				if (Math.random() < 0.5) {
					// The counters are reset so the first step traces 1 block and the first delay
					// is 1 tick.
					sourceentity.getPersistentData().func_74780_a("lay", (double) 0);
					sourceentity.getPersistentData().func_74780_a("t3", (double) 0);
					// The delays run 1 to 15 ticks, one per pass.
					for (int index3 = 0; index3 < (int) (15); index3++) {
						sourceentity.getPersistentData().func_74780_a("t3", (sourceentity.getPersistentData().func_74769_h("t3") + 1));
						// A one-shot tick listener like the others. Its steps share "lay" and fire
						// in delay order.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Only END phases are counted. The listener waits its own delay, then
							// runs once.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Each step moves the point one block further out along the attacker's
							// current look.
							private void run() {
								sourceentity.getPersistentData().func_74780_a("lay", (sourceentity.getPersistentData().func_74769_h("lay") + 1));
								// Thirty PureParticle particles per step, spread 0.75 on each axis
								// with speed 0.1.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a((PureParticle.particle),
											sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
													(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
													BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
											sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
													(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
													BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
											sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
													(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
													(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
													BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
											(int) 30, 0.75, 0.75, 0.75, 0.1);
								}
								{
									// A 3-block cube around the traced corner, with each bound at
									// minus or plus 1.5.
									List<Entity> _entfound = world.func_175647_a(Entity.class,
											new AxisAlignedBB(
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177958_n() - (1.5),
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177956_o() - (1.5),
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177952_p() - (1.5),
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177958_n() + (1.5),
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177956_o() + (1.5),
													sourceentity.field_70170_p
															.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																	.func_72441_c(
																			(sourceentity.func_70676_i((float) (1)).field_72450_a
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72448_b
																					* (sourceentity.getPersistentData().func_74769_h("lay"))),
																			(sourceentity.func_70676_i((float) (1)).field_72449_c
																					* (sourceentity.getPersistentData().func_74769_h("lay")))),
																	BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
															.func_216350_a().func_177952_p() + (1.5)),
											null).stream()
											.sorted(new Object() {
												// The comparator is built on this step's traced
												// point, nearest first.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing((Entity _entcnd) -> {
														return _entcnd.func_70092_e(_x, _y, _z);
													});
												}
											}.compareDistOf(
													sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
															.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72448_b
																			* (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72449_c
																			* (sourceentity.getPersistentData().func_74769_h("lay")))),
															BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
													sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
															.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72448_b
																			* (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72449_c
																			* (sourceentity.getPersistentData().func_74769_h("lay")))),
															BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
													sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
															.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72448_b
																			* (sourceentity.getPersistentData().func_74769_h("lay"))),
																	(sourceentity.func_70676_i((float) (1)).field_72449_c
																			* (sourceentity.getPersistentData().func_74769_h("lay")))),
															BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p()))
											.collect(Collectors.toList());
									// Skips the attacker and barrier-protected living entities;
									// any other entity in the cube is hit.
									for (Entity entityiterator : _entfound) {
										if ((sourceentity) != entityiterator) {
											// The negated check lets through every entity lacking
											// the effect.
											if (!new Object() {
												boolean check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == InfinityBarierPotionEffect.potion)
																return true;
														}
													}
													return false;
												}
											}.check(entityiterator)) {
												// A flat 5 per step, the lowest damage of the staged
												// attacks. It uses a different damage source from
												// the Hanami and Sukuna branches, and the Jogo
												// branch below uses that source too.
												entityiterator.func_70097_a(DamageSource.field_76372_a, (float) (5));
											}
										}
									}
								}
								// Unregisters once the step is done.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) (sourceentity.getPersistentData().func_74769_h("t3")));
					}
				}
			}
			// Jogo branch. There is no random roll, so every time the cooldown lets an attack
			// through, this attacker launches the full line.
			if (sourceentity instanceof JogoEntity.CustomEntity) {
				// Both counters are reset so this line starts at 1 block and 1 tick, whatever
				// earlier attacks left behind.
				sourceentity.getPersistentData().func_74780_a("lay", (double) 0);
				sourceentity.getPersistentData().func_74780_a("t3", (double) 0);
				// The delays run 1 to 15 ticks, so the line takes 0.75 seconds at 20 ticks per
				// second.
				for (int index4 = 0; index4 < (int) (15); index4++) {
					sourceentity.getPersistentData().func_74780_a("t3", (sourceentity.getPersistentData().func_74769_h("t3") + 1));
					// The same one-shot listener pattern, with this branch's particle and damage.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// One count per server tick, taken at the END phase.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// The increment comes before the traces, so the step scheduled k-th
						// reaches k blocks.
						private void run() {
							sourceentity.getPersistentData().func_74780_a("lay", (sourceentity.getPersistentData().func_74769_h("lay") + 1));
							// Thirty particles of the same vanilla type as Sukuna's first staged
							// line, spread 0.75 instead of 1, with speed 0.1.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((ParticleTypes.field_197631_x),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
										sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
												(sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72448_b * (sourceentity.getPersistentData().func_74769_h("lay"))),
												(sourceentity.func_70676_i((float) (1)).field_72449_c * (sourceentity.getPersistentData().func_74769_h("lay")))),
												BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p(),
										(int) 30, 0.75, 0.75, 0.75, 0.1);
							}
							{
								// A 3-block cube around the traced corner, with each bound at
								// minus or plus 1.5.
								List<Entity> _entfound = world.func_175647_a(Entity.class,
										new AxisAlignedBB(
												sourceentity.field_70170_p.func_217299_a(
														new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																.func_72441_c(
																		(sourceentity.func_70676_i((float) (1)).field_72450_a
																				* (sourceentity.getPersistentData().func_74769_h("lay"))),
																		(sourceentity.func_70676_i((float) (1)).field_72448_b
																				* (sourceentity.getPersistentData().func_74769_h("lay"))),
																		(sourceentity.func_70676_i((float) (1)).field_72449_c
																				* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() - (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n() + (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o() + (1.5),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p() + (1.5)),
										null).stream()
										.sorted(new Object() {
											// Nearest-first ordering around this step's point; it
											// decides only the order of the damage calls.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177958_n(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177956_o(),
												sourceentity.field_70170_p.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
														.func_72441_c((sourceentity.func_70676_i((float) (1)).field_72450_a * (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72448_b
																		* (sourceentity.getPersistentData().func_74769_h("lay"))),
																(sourceentity.func_70676_i((float) (1)).field_72449_c
																		* (sourceentity.getPersistentData().func_74769_h("lay")))),
														BlockMode.OUTLINE, FluidMode.NONE, sourceentity)).func_216350_a().func_177952_p()))
										.collect(Collectors.toList());
								// Every entity in the cube except the attacker and
								// barrier-protected living entities receives the damage call.
								for (Entity entityiterator : _entfound) {
									if ((sourceentity) != entityiterator) {
										// The same barrier test on
										// InfinityBarierPotionEffect.potion as in every other
										// branch.
										if (!new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == InfinityBarierPotionEffect.potion)
															return true;
													}
												}
												return false;
											}
										}.check(entityiterator)) {
											// A flat 10 per step, twice the curse branch, with the
											// same damage source. Across the full line an entity
											// can be in range of up to 15 such calls.
											entityiterator.func_70097_a(DamageSource.field_76372_a, (float) (10));
										}
									}
								}
							}
							// The last listener of this line unregisters here.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) (sourceentity.getPersistentData().func_74769_h("t3")));
				}
			}
		}
	}
}
