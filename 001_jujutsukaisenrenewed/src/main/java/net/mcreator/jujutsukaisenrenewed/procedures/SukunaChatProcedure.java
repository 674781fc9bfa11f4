package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Calendar;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;

public class SukunaChatProcedure {

	/**
	 * At most once per cooldown, there is a 20% chance of sending a random taunt to a player on
	 * the server side.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SukunaChat!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SukunaChat!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double now = 0;
		// Seconds from the day time, or from the wall clock when the day cycle is frozen
		if (world.func_72912_H().func_82574_x().func_223586_b(GameRules.field_223607_j)) {
			// Day time is divided by 20 with integer division, so 2400 ticks gives 120.
			now = world.func_72912_H().func_76073_f() / 20L;
			// A day time set back below the stored del pulls it down, as the wall clock does below.
			if (entity.getPersistentData().func_74769_h("del") > now) {
				entity.getPersistentData().func_74780_a("del", now);
			}
		} else {
			now = Calendar.getInstance().get(Calendar.SECOND);
			// The wall-clock seconds wrap from 59 to 0, so a stored del above the current second
			// is pulled down to it. Without this, the cooldown would never end.
			if (entity.getPersistentData().func_74769_h("del") > Calendar.getInstance().get(Calendar.SECOND)) {
				entity.getPersistentData().func_74780_a("del", Calendar.getInstance().get(Calendar.SECOND));
			}
		}
		// The message fires only once more than 20 units have passed since del. In wall-clock mode
		// that means del must be at most 38, because the seconds value never exceeds 59.
		if (((entity.getPersistentData().func_74769_h("del")) + 20) < now) {
			entity.getPersistentData().func_74780_a("del", now);
			// Each taunt branch draws a new random number, so the chances are 50%, 25%, 12.5%,
			// 6.25%, and otherwise nothing is said.
			if (Math.random() < 0.2) {
				if (Math.random() < 0.5) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sukuna: hahaha!"), false);
					}
				} else if (Math.random() < 0.5) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sukuna: You suck!"), false);
					}
				} else if (Math.random() < 0.5) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sukuna: You should just die!"), false);
					}
				} else if (Math.random() < 0.5) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sukuna: Hah!"), false);
					}
				}
			}
		}
	}
}
