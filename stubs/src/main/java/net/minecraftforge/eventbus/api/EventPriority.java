// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the order handlers are called in, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	/**
	 * Only NORMAL; Forge also has HIGHEST, HIGH, LOW and LOWEST.
	 */
	NORMAL
}
