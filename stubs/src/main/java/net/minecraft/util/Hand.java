// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the hand an item is held in.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
