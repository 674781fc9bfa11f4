// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player's food level and saturation (full at the start).
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	/** addStats(food, saturationModifier) */
	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel);
	}

	/** consume(item, stack) (Forge) */
	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			func_75122_a(food.func_221466_a(), food.func_221469_b());
		}
	}

	/** needFood() */
	public boolean func_75121_c() {
		return foodLevel < 20;
	}

	/** write(nbt): the food level and saturation, as the player's NBT keeps them */
	public void func_75117_b(CompoundNBT nbt) {
		// The real class also writes the tick timer and exhaustion.
		nbt.func_74768_a("foodLevel", foodLevel);
		nbt.func_74780_a("foodSaturationLevel", saturationLevel);
	}
}
