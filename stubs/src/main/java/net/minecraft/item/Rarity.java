// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.Rarity.
package net.minecraft.item;

public enum Rarity {
	/**
	 * The game also has UNCOMMON, RARE and EPIC.
	 */
	COMMON
}
