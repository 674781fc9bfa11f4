// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.UseAction, the pose of an item in use.
package net.minecraft.item;

public enum UseAction {
	/**
	 * The game also has BLOCK, SPEAR and CROSSBOW.
	 */
	NONE, EAT, DRINK, BOW
}
