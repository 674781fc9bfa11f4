package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.StillEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

/**
 * Spends Cursed_Energy on the spell named by spellUse. Each branch checks its cost and deducts it
 * before applying the effect, and does nothing when energy is short.
 */
public class SpellUseOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SpellUseOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SpellUseOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The " used" message is sent whenever spellUse is set, even when no branch below matches
		// or energy is too low.
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("" + (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse)) + ("") + (" used")),
					false);
		}
		// Cost 50. The test is inclusive, so exactly 50 energy is enough and leaves 0.
		if ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse).equals("infinity")
				&& 50 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)) {
			{
				// The deduction is applied before the effect, so energy is spent even if the
				// entity is not a LivingEntity.
				double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 50);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Duration in ticks is 20 + Control*40, cut to int. For example, Control 0.5 gives 40
			// ticks and Control 0 gives 20.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(InfinityBarierPotionEffect.potion,
						(int) (20 + (entity
								.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 40),
						1, false, false));
			}
		}
		// Lapse blue costs 450. The branches are separate ifs, but each compares spellUse to a
		// different string, so at most one runs.
		if ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse).equals("lapse blue")
				&& 450 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)) {
			{
				double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 450);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The callee gets a fresh dependency map holding only entity and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				BlueProcedure.executeProcedure($_dependencies);
			}
		}
		// Red has the same cost as lapse blue, 450.
		if ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse).equals("red")
				&& 450 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)) {
			{
				double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 450);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				RedProcedure.executeProcedure($_dependencies);
			}
		}
		// Hollow purple costs 750, the highest threshold here.
		if ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse).equals("hollow purple")
				&& 750 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)) {
			{
				double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 750);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				PurpleProcedure.executeProcedure($_dependencies);
			}
		}
		// Still zone costs 50, like infinity.
		if ((((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spellUse).equals("still zone")
				&& 50 <= (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy)) {
			{
				double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy - 50);
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Duration is 40*Control ticks with no base, so Control below 0.025 casts to 0 and
			// gives an effect with no length.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(StillEffectPotionEffect.potion,
						(int) (40 * (entity
								.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control),
						1, false, false));
			}
		}
	}
}
