// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.crafting.Ingredient; only the empty one is used.
package net.minecraft.item.crafting;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();

	private Ingredient() {
	}
}
