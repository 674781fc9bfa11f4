/*
 * Updates stored player variables once at the end of each player tick. It first copies a rounded
 * display value of the energy. Unless NotLoggedProcedure returns true, it then runs several other
 * procedures and per-tick effects, and either regenerates or drains the current energy depending
 * on Focus, growing the maximum during regeneration. Every change follows one pattern: read the
 * capability (falling back to a fresh PlayerVariables when it is absent), compute the new value,
 * then write it with ifPresent and call syncPlayerVariables. An entity without the capability
 * therefore reads defaults and keeps no changes. When NotLoggedProcedure returns true, the entity
 * instead has several movement and rotation fields zeroed and, if a player, its game type set to
 * ADVENTURE.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.entity.SukunaEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CursedEnergyRegenProcedure {

	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick is called
	 * without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases; checking END makes the
			// procedure run once per player tick rather than twice, which matters because every
			// rate below is applied per call.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world  = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Builds the same string-keyed map that other callers pass to executeProcedure; of
				// these keys, only world and entity are read.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns silently; either
		// way nothing is changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure CursedEnergyRegen!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure CursedEnergyRegen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// This is read before any of this tick's changes, so curse_energy_show holds the
			// rounded energy from the start of the tick, e.g. 412.45 shows as 412 even though
			// regeneration raises it to 412.55 later in the same call.
			double _setval = Math.round(
					(entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.curse_energy_show = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// All the per-tick logic below is skipped when NotLoggedProcedure returns true; the final
		// else branch handles that case instead.
		if (!NotLoggedProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The threshold is strictly above 1000, so a maximum of exactly 1000 does not reach
			// the advancement block.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy > 1000) {
				if (entity instanceof ServerPlayerEntity) {
					// Enters when the world is not a ServerWorld or when func_192105_a reports
					// false for the powerfull_foe progress; the inner check repeats the progress
					// test on the fetched AdvancementProgress before the loop.
					if (!(entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("jujutsu_kaisen_renewed:powerfull_foe"))).func_192105_a())) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("jujutsu_kaisen_renewed:powerfull_foe"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							// Each criterion string from the progress is passed to func_192750_a,
							// one call per criterion.
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
			// SukunaChatProcedure runs only for a nonzero fingers count, while the next two
			// procedures run on every tick of this branch.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).fingers != 0) {
				SukunaChatProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// SixEyesAbProcedure and SelectInnerTechniqueProcedure run before the reads below, so
			// any variables they change are already in place when travel, Focus and the
			// regeneration branches are evaluated.
			SixEyesAbProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			SelectInnerTechniqueProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// travel grows by 0.05 per tick while func_70051_ag is true and inner is false, which
			// is 1.0 per 20 ticks.
			if (entity.func_70051_ag() && !((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables()))
					.inner)) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).travel
							+ 0.05;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.travel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The 20-tick effect is reapplied every tick, so it stays active while this check
			// holds and runs out about 20 ticks after it stops.
			if (entity.func_184187_bx() instanceof SukunaEntity.CustomEntity) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 0, (false), (false)));
			}
			{
				// Mirrors func_70658_aO into armor every tick; an entity that is not a
				// LivingEntity stores 0.
				double _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 15-tick effect is renewed each tick with amplifier (int)(50 - 50 * 150 /
			// (Cursed_Energy * 0.01 + Control * 0.5 + 150)). With both stats at 0 the amplifier is
			// 0. With energy 1000 and Control 20 the divisor is 170, giving 50 - 44.12 = 5.88,
			// truncated to 5. It approaches 50 but never reaches it as the stats grow.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Focus) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 15,
							(int) (50 - 50 * (150 / (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy * 0.01)
											+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 0.5 + 150))),
							(false), (false)));
			}
			// Regeneration happens only while Focus is false and energy is below the maximum;
			// while Focus is true, energy is drained in the else branch instead.
			if (!(entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Focus) {
				if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy < (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy) {
					// SixEyes gives +1 energy and +0.0015 maximum per tick against +0.1 and +0.001
					// otherwise, that is 20 and 0.03 versus 2 and 0.02 per 20 ticks.
					if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).SixEyes) {
						{
							// The sum is not clamped, so energy can end a tick above the maximum,
							// e.g. 999.5 + 1 = 1000.5 against a maximum of 1000.
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + 1;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Cursed_Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy + 0.0015;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.max_cursed_energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + 0.1;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Cursed_Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy + 0.001;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.max_cursed_energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// Once energy is at or above the maximum, it is only rounded, not lowered:
						// 1000.5 becomes 1001 because Math.round rounds halves up. Both
						// regeneration and growth of the maximum pause while this holds.
						double _setval = Math.round((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy);
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Focus drains 0.3 per tick, 6 per 20 ticks. The value can dip below zero, e.g.
				// 0.2 becomes -0.1, and the next tick then takes the branch below.
				if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy > 0) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 0.3;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// At zero or below, Focus is switched off before the 5 damage is dealt, so
						// the damage happens once per exhaustion unless Focus is set true again.
						boolean _setval = (false);
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Focus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.func_70097_a(DamageSource.field_76377_j, 5);
				}
			}
		} else {
			{
				// Runs on every tick while NotLoggedProcedure returns true, so these fields are
				// reset each tick rather than set once.
				Entity _ent = entity;
				_ent.func_213293_j(0, 0, 0);
				_ent.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
			}
			{
				Entity _ent = entity;
				_ent.field_70143_R = (float) 0;
			}
			// Only a PlayerEntity is switched to GameType.ADVENTURE, and this call repeats each
			// tick of this branch.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
			{
				Entity _ent = entity;
				// The value 0 set here is copied through func_181013_g into field_70126_B and, for
				// a LivingEntity, into three more fields, so all of them end the tick equal;
				// field_70125_A is then set to 0 as well.
				_ent.field_70177_z = (float) 0;
				_ent.func_181013_g(_ent.field_70177_z);
				_ent.field_70126_B = _ent.field_70177_z;
				if (_ent instanceof LivingEntity) {
					((LivingEntity) _ent).field_70760_ar = _ent.field_70177_z;
					((LivingEntity) _ent).field_70759_as = _ent.field_70177_z;
					((LivingEntity) _ent).field_70758_at = _ent.field_70177_z;
				}
				_ent.field_70125_A = (float) 0;
			}
		}
	}
}
