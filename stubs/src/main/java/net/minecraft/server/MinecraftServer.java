// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the server: its one world, tick count and advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {
	public int tickCount;
	private final AdvancementManager advancements = new AdvancementManager();

	/** getAdvancementManager() */
	public AdvancementManager func_191949_aK() {
		return advancements;
	}
}
