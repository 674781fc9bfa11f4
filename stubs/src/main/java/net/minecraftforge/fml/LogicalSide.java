// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the logical side (client or server) code runs on.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
