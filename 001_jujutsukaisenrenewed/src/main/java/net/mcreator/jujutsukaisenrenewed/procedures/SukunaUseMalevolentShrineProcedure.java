/*
 * Opens a domain for the caster. It first scans a 20-block cube centred on the caster and cancels
 * if any other entity there carries the simple domain effect. Otherwise it runs
 * DomainBuildProcedure, places the shrine block next to the caster, and schedules 20 one-shot
 * server-tick listeners. The caster's persistent data keys "rep" and "size" are the shared state:
 * rep staggers the listeners' delays when they are created, and each listener raises size as it
 * fires, which widens the damage box and the particle burst.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.block.SukunaShrineBlock;
import net.mcreator.jujutsukaisenrenewed.entity.SukunaEntity;
import net.mcreator.jujutsukaisenrenewed.particle.SlashParticle;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SukunaUseMalevolentShrineProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SukunaUseMalevolentShrine!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SukunaUseMalevolentShrine!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Starts true and can only flip to false; the loop keeps scanning after a hit, and the
		// distance sort does not change the outcome.
		boolean can_domain = false;
		can_domain = ((true));
		// A nearby entity under the simple domain effect blocks the domain
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 10,
								entity.func_226281_cx_() - 10, entity.func_226277_ct_() + 10,
								entity.func_226278_cu_() + 10, entity.func_226281_cx_() + 10), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((_entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
				.collect(Collectors.toList())) {
			// The caster is skipped, so its own simple domain effect does not block it.
			if ((!(entity == entityiterator)) && (new Object() {
				boolean check(Entity _entity) {
					// Non-living entities have no effects list here and never block.
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects)
							if (effect.func_188419_a() == SimpleDomainEfPotionEffect.potion)
								return true;
					}
					return false;
				}
			}.check(entityiterator))) {
				can_domain = ((false));
			}
		}
		if (can_domain) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				DomainBuildProcedure.executeProcedure($_dependencies);
			}
			world.func_180501_a(new BlockPos(entity.func_226277_ct_() - entity.func_174811_aO().func_82601_c(), (entity.func_226278_cu_()),
					entity.func_226281_cx_() - entity.func_174811_aO().func_82599_e()), SukunaShrineBlock.block.func_176223_P(), 3);
			// Both keys are reset so counts from an earlier cast do not carry into this cast's
			// delays or radii.
			entity.getPersistentData().func_74780_a("rep", 0);
			entity.getPersistentData().func_74780_a("size", 0);
			// Schedules 20 growing slash waves, 4 ticks apart
			for (int index0 = 0; index0 < (int) (20); index0++) {
				// rep grows by 4 before each listener starts, so the delays are 4, 8, and so on up
				// to 80 ticks.
				entity.getPersistentData().func_74780_a("rep", (entity.getPersistentData().func_74769_h("rep") + 4));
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
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// size is read when each wave fires, so as the waves fire in delay order
						// it runs 1, 2, up to 20. The box half-width is size/2, so 0.5 blocks for
						// the first wave and 10 for the last.
						entity.getPersistentData().func_74780_a("size", (entity.getPersistentData().func_74769_h("size") + 1));
						for (Entity entityiterator : world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - (entity.getPersistentData().func_74769_h("size") / 2d),
												entity.func_226278_cu_() - (entity.getPersistentData().func_74769_h("size") / 2d),
												entity.func_226281_cx_() - (entity.getPersistentData().func_74769_h("size") / 2d),
												entity.func_226277_ct_() + (entity.getPersistentData().func_74769_h("size") / 2d),
												entity.func_226278_cu_() + (entity.getPersistentData().func_74769_h("size") / 2d),
												entity.func_226281_cx_() + (entity.getPersistentData().func_74769_h("size") / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((_entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
								.collect(Collectors.toList())) {
							// Every entity in the box except SukunaEntity.CustomEntity instances
							// is dealt 40 damage, including the caster unless it is one of those.
							if (!(entityiterator instanceof SukunaEntity.CustomEntity)) {
								entityiterator.func_70097_a(DamageSource.field_76377_j, (float) 40);
							}
						}
						// The particle count is size^1.5 truncated, so size 4 gives 8 and size 20
						// gives 89. The burst is spread by size*0.5 on x and z and by 1 on y.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(SlashParticle.particle, entity.func_226277_ct_(), entity.func_226278_cu_(),
									entity.func_226281_cx_(), (int) (Math.pow((entity.getPersistentData().func_74769_h("size")), 1.5)),
									(entity.getPersistentData().func_74769_h("size")) * 0.5, 1, (entity.getPersistentData().func_74769_h("size")) * 0.5, 1);
						// Each listener unregisters after its one run, so each of the 20 waves
						// fires once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (entity.getPersistentData().func_74769_h("rep")));
			}
		}
	}
}
