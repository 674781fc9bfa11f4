// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the height maps (only the type names).
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
