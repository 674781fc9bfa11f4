// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the server: its advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {
	private final AdvancementManager advancements = new AdvancementManager();

	/** getAdvancementManager() */
	public AdvancementManager func_191949_aK() {
		return advancements;
	}
}
