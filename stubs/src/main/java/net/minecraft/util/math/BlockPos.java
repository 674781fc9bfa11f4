// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the position of a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** the block holding the point (coordinates floored) */
	public BlockPos(double x, double y, double z) {
		super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	/** offset(Direction): the neighbouring block on that side */
	public BlockPos func_177972_a(Direction side) {
		return new BlockPos(func_177958_n() + side.func_82601_c(), func_177956_o() + side.func_96559_d(), func_177952_p() + side.func_82599_e());
	}
}
