/*
 * Spends a player's cursed energy to cast the spell picked by their selected slot, in response to
 * a key press. The world and entity come from a dependency map. Nothing more happens when
 * NotLoggedProcedure reports true. Otherwise the slot's spell name is copied into spellUse,
 * announced to the player, and then compared, case-sensitively, against a fixed list of names.
 * Each matching block checks Cursed_Energy against a cost, deducts and syncs it, and then either
 * calls a skill procedure or applies a potion effect. All shared state lives in the
 * player-variables capability, which is re-read for every check; when it is absent, reads fall
 * back to a fresh PlayerVariables and writes through ifPresent are dropped.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.InverseEfPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.StillEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

/**
 * Stateless holder for the static entry point; nothing is kept between key presses.
 */
public class SpellUseOnKeyPressedProcedure {
	/**
	 * Expects the map to hold an "entity" and, for most spells, a "world"; other keys are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null also stops the procedure, but the warning is logged only
		// when the key is missing entirely. Either way, no spell or energy change happens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SpellUseOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SpellUseOnKeyPressed!");
			return;
		}
		// These casts assume the caller stored an IWorld and an Entity; a value of another type
		// throws ClassCastException here rather than being skipped.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Shared by the blocks from "Maximum Meteor" to "Boogie Woogie" and set again in each
		// before use. The last five blocks compare and subtract literal amounts instead.
		double Cost = 0;
		// The entity is wrapped in a fresh single-entry map, as the callee expects. A true result
		// leaves the empty branch taken, so spellUse is not updated, no message is sent and no
		// energy is spent.
		if (NotLoggedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
		} else {
			{
				// The spell to cast is the one stored in the slot that spell selects (1..4); no slot gives "".
				JujutsuKaisenRenewedModVariables.PlayerVariables _vars = entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables());
				String _setval = _vars.spell == 1 ? _vars.slot1 : _vars.spell == 2 ? _vars.slot2 : _vars.spell == 3 ? _vars.slot3 : _vars.spell == 4 ? _vars.slot4 : "";
				// The capability is fetched again for the write, and the sync sends the new
				// spellUse out at once. Every later block reads spellUse back from the capability
				// rather than reusing _setval.
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spellUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reports the chosen name followed by " used", for example "Clone used", or just "
			// used" when spellUse is empty. The message is sent before any energy check, so it
			// appears even when the spell then fails for lack of energy.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse + " used"),
						false);
			}
			// Each spell block is a separate if rather than an else-if, and each one re-reads
			// spellUse. The names must match exactly; for example "Infinity" would not match the
			// lowercase "infinity" block further down.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Maximum Meteor")) {
				Cost = 300;
				// The comparison is <=, so an entity with exactly 300 energy can cast this,
				// leaving 0. With 250, the block does nothing and shows no message.
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						// The remaining energy is worked out from a fresh read; for example 450 -
						// 300 = 150.
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The deduction is synced before the skill runs, so the skill procedure
					// already sees the reduced energy, for example 150 rather than 450.
					MaximumMeteorSkillProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Same pattern with a cost of 500: an entity with 620 energy is left with 120 before
			// MalevolentShrineDomainProcedure runs.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Malevolent Shrine")) {
				Cost = 500;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MalevolentShrineDomainProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 500, paid before SelfEmbodimentOfPerfectionProcedure is called with world and
			// entity.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Self-Embodiment of Perfection")) {
				Cost = 500;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SelfEmbodimentOfPerfectionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 300, the same as "Maximum Meteor"; the energy is deducted and synced before
			// ChimeraShadowGardenDomainProcedure runs.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Chimera Shadow Garden")) {
				Cost = 300;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ChimeraShadowGardenDomainProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// The name checked here and the procedure called differ: a spellUse of "Coffin of the
			// Iron Mountain" runs JogoDomainProcedure at a cost of 500.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Coffin of the Iron Mountain")) {
				Cost = 500;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					JogoDomainProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 100. Only the entity is passed on, with no world entry in the map.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Simple Domain")) {
				Cost = 100;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SimpleDomainProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 100 before SummonShadowDogProcedure runs with world and entity.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Divine Dog")) {
				Cost = 100;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SummonShadowDogProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 70; 100 energy leaves 30 before SummonCloneProcedure runs.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Clone")) {
				Cost = 70;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SummonCloneProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// The spell name "Blood Manipulation" leads to BloodShootProcedure, at a cost of 70.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Blood Manipulation")) {
				Cost = 70;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					BloodShootProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Black Flash")) {
				// The cost is set, but it only matters if the random roll below succeeds.
				Cost = 50;
				// Math.random() returns a value in [0, 1), so the check passes on about half of
				// all presses. The roll comes before the energy check. A successful roll with less
				// than 50 energy therefore does nothing and shows no message.
				if (Math.random() < 0.5) {
					if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
						{
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Cursed_Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						BlackFlashProcProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					}
				} else {
					// On a failed roll no energy is spent. The failure message is sent with true
					// as the second argument, unlike the false used for the "used" message.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Black Flash Failed"), true);
				}
			}
			// Costs 300, and like "Simple Domain" passes only the entity on.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Reverse Healing")) {
				Cost = 300;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					ReverseHealingProcProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Works as a toggle. If the effect is already present, it is removed at no cost. If
			// not, 50 energy is charged and the effect is applied.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Inverse")) {
				Cost = 50;
				// The anonymous class provides an inline helper that scans the entity's active
				// effects. It matches by reference against InverseEfPotionEffect.potion, and any
				// entity that is not a LivingEntity counts as having no effect.
				if (new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == InverseEfPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Removal charges nothing and does not check energy, so turning the effect off
					// always works, even at 0 energy.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(InverseEfPotionEffect.potion);
				} else {
					if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
						{
							double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
							entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Cursed_Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The duration is Control * 40 + 20 ticks, cast to int, which truncates.
						// For example, Control 3 gives 140 ticks and Control 0 gives 20. The
						// amplifier is 1.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(InverseEfPotionEffect.potion,
									(int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 40 + 20),
									1, false, false));
					}
				}
			}
			// Costs 500 before InfinityVoidProcProcedure runs with world and entity.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Infinity Void")) {
				Cost = 500;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					InfinityVoidProcProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Costs 30, the cheapest of the blocks that use Cost.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("Boogie Woogie")) {
				Cost = 30;
				if (Cost <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
					{
						double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - Cost;
						entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Cursed_Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					BoogieWoogieProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Here the cost of 100 is part of the name check itself. This is not a toggle: each
			// press that passes pays again and applies the effect again.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("infinity")
					&& 100 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 100;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Uses the same duration formula as "Inverse", so Control 2 gives 100 ticks.
				// Unlike "Inverse", the first boolean flag is true.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(InfinityBarierPotionEffect.potion,
									(int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 40 + 20),
									1, true, false));
			}
			// Needs at least 450 energy. For example, 500 leaves 50, and that is deducted before
			// BlueProcedure is called.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("lapse blue")
					&& 450 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 450;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				BlueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Costs the same 450 as "lapse blue" and calls RedProcedure with world and entity.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("red")
					&& 450 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 450;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				RedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Costs 750, the highest amount in this procedure; 800 energy leaves 50 before
			// PurpleProcedure runs.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("hollow purple")
					&& 750 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 750;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				PurpleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Costs 50. There is no +20 in this duration, so it is Control * 40 ticks: Control 0
			// gives a 0-tick effect, and Control 2.5 gives 100.
			if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse
					.equals("still zone")
					&& 50 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy) {
				{
					double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 50;
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(StillEffectPotionEffect.potion,
									(int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 40),
									1, false, false));
			}
		}
	}
}
