/*
 * Handles eating a finger item. A holder with fewer than 20 fingers either gains 500 current and
 * maximum cursed energy plus one finger, with an even chance of running SwitchSukunaProcedure, or,
 * if not a vessel while the world's vessel game rule is on, is hurt and gets the finger back as a
 * dropped item. At 20 or more fingers a player is only sent the text "Only 20, no more!". Every
 * stat is read through the player-variables capability, falling back to a fresh default object
 * when the capability is absent, and each write is synced right after it is made.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.item.SukunaFingerItem;
import net.mcreator.jujutsukaisenrenewed.world.NeedBeVesselGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SukunaFingerFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key present with a null value returns silently; either
		// way nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SukunaFingerFoodEaten!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SukunaFingerFoodEaten!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The cap is exclusive: at 19 fingers this branch runs and raises the count to 20, after
		// which every later meal takes the else branch.
		if (20.0 > (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).fingers) {
			// Non-vessels are hurt and get the finger dropped back when the game rule requires a vessel
			if (!(entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).vesel
					&& world.func_72912_H().func_82574_x().func_223586_b(NeedBeVesselGameRule.gamerule)) {
				// Damage is five times the entity's current health, so 4 health gives 20; for a
				// non-living entity the expression becomes -1 * 5 = -5.
				entity.func_70097_a(DamageSource.field_76377_j,
						((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * 5));
				// The returned finger is spawned only in a server-side World, so clients never
				// create it.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							new ItemStack(SukunaFingerItem.block));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			} else {
				// Each stat is read, raised and written back in its own step; without the
				// capability the new value is computed from defaults but ifPresent drops it, so
				// nothing changes.
				double _setval = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + 500;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Cursed_Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy + 500;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.max_cursed_energy = _setval1;
					capability.syncPlayerVariables(entity);
				});
				double _setval2 = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).fingers + 1;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fingers = _setval2;
					capability.syncPlayerVariables(entity);
				});
				// Math.random() returns values in [0, 1), so this fires on about half of the
				// qualifying meals.
				if (0.5 < Math.random()) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						SwitchSukunaProcedure.executeProcedure($_dependencies);
					}
				}
			}
		} else {
			// The message goes only to players and only away from the client side.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Only 20, no more!"), (false));
		}
	}
}
