/*
 * Fires a delayed line of absorption hits along the caster's view. One call schedules 20 plus a
 * fifth of Control steps, each a one-shot server-tick listener whose wait grows by one tick per
 * step. When a step runs, it traces from the caster's eyes out to a distance one less than its
 * wait and spawns particles at the block it reaches. It then damages every other entity in a box
 * around that block and adds the same amount to the caster's health. The step count, damage and
 * healing all come from the caster's PlayerVariables capability. The persistent-data keys delay
 * and range carry the wait and the distance between the loop and each step.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.particle.AbsorbtionParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AbsorbtionAttackProcedure {
	/**
	 * Needs both world and entity. A missing key logs a warning and a key mapped to null returns
	 * quietly; either way this happens before any step is scheduled.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure AbsorbtionAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure AbsorbtionAttack!");
			return;
		}
		// Both values are cast without checks, so a world or entity of another type throws
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The delay lives in the entity's persistent data and is reset by every cast; each step
		// sets "range" from its own wait.
		entity.getPersistentData().func_74780_a("delay", 0);
		// Step count is 20 plus a fifth of the caster's Control, truncated: Control 50 gives 30
		// steps and Control 12 gives 22. Without the capability, the defaults of a fresh
		// PlayerVariables object are used.
		for (int index0 = 0; index0 < (int) (20 + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control / 5); index0++) {
			// Incrementing before each start makes the waits 1, 2, 3 and so on. Step n therefore
			// runs n ticks from now and, through range, reaches n - 1 blocks out. After the loop,
			// delay holds the step count.
			entity.getPersistentData().func_74780_a("delay", (entity.getPersistentData().func_74769_h("delay") + 1));
			// each step fires one tick later and one block further along the look ray
			new Object() {
				// Counts END phases of server ticks seen since this step registered.
				private int ticks = 0;
				// Holds this step's wait, copied from delay when start is called.
				private float waitTicks;
				private IWorld world;

				// Registering on the Forge event bus makes tick receive every server tick until
				// run unregisters this object.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					// This world is the one run spawns particles into and searches for entities;
					// the ray traces use the caster's own world instead.
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Each server tick posts both a START and an END event, so counting only END
					// advances the step by one per tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With a wait of 1, the step runs at the end of the first server tick
						// after the cast.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Each step sets its own range, one less than its wait, so the steps of an
					// earlier cast keep their distances when a new cast starts.
					entity.getPersistentData().func_74780_a("range", this.waitTicks - 1);
					// Particles appear only on a server world: five AbsorbtionParticle particles,
					// spread 0.5 on each axis with speed 0, at the reached block's minimum corner.
					// The ray starts at the caster's eyes and follows its look vector as they are
					// when the step runs, so turning mid-cast bends the line.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(AbsorbtionParticle.particle, entity.field_70170_p.func_217299_a(new RayTraceContext(
								entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
										entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
										entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								5, 0.5, 0.5, 0.5, 0);
					{
						// A 3x3x3 box centred on the position (minimum corner) of the block the ray
						// hit, or of the ray's end block if nothing was hit; entities are ordered
						// nearest first to that block.
						List<Entity> _entfound = world.func_175647_a(Entity.class,
								new AxisAlignedBB(
										entity.field_70170_p.func_217299_a(new RayTraceContext(
												entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() + 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() + 1.5),
								null).stream().sorted(new Object() {
									// Orders by squared distance from each entity to the given
									// point, which gives the same nearest-first order as true
									// distance.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
												entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72448_b * entity.getPersistentData().func_74769_h("range"),
														entity.func_70676_i(1f).field_72449_c * entity.getPersistentData().func_74769_h("range")),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
								.collect(Collectors.toList());
						// Hits land in nearest-first order, so the entity closest to the block's
						// corner is damaged first, and the caster is healed for it first.
						for (Entity entityiterator : _entfound) {
							// The caster is skipped, so a box that reaches it never hurts or heals
							// it.
							if (!(entity == entityiterator)) {
								// Damage is e - e*e/(2c + e), where e is a tenth of
								// max_cursed_energy and c is Control; this equals 2ce/(2c + e).
								// For example, energy 200 and Control 10 give e = 20 and 20 -
								// 20*20/40 = 10. Control 0 with positive energy gives 0, and
								// higher Control pushes the amount toward e.
								entityiterator.func_70097_a(DamageSource.field_76377_j, (float) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1D
										- (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
												* 0.1D
												* ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
												* 0.1D
												/ ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2
														+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1D))));
								// The caster gains that same amount for every other entity in the
								// box, whatever the attack call returns, and setHealth caps the
								// result at the caster's maximum health. A caster that is not a
								// LivingEntity still deals damage but gains nothing.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1F)
													+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1D
													- (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
															* 0.1D
															* ((entity
																	.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
															* 0.1D
															/ ((entity
																	.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control
																	* 2
																	+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
																			* 0.1D))));
							}
						}
					}
					// Unregistering at the end of run keeps each step one-shot; without it, the
					// listener would call run again on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) entity.getPersistentData().func_74769_h("delay"));
		}
	}
}
