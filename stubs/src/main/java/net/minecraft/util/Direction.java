// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the six block faces with their offsets.
package net.minecraft.util;

import net.minecraft.util.math.MathHelper;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	/** fromAngle: the horizontal direction a yaw faces (0 = south, 90 = west, 180 = north, 270 = east). */
	public static Direction func_176733_a(double yaw) {
		Direction[] horizontal = {SOUTH, WEST, NORTH, EAST};
		return horizontal[MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3];
	}
}
