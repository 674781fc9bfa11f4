// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an explosion: hurts living entities around it and, unless its mode is NONE, clears the blocks in its radius.
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

import java.util.ArrayList;

public class Explosion {
	private final World world;
	private final Vector3d center;
	private final float size;
	private final Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Mode mode) {
		this.world = world;
		this.center = new Vector3d(x, y, z);
		this.size = size;
		this.mode = mode;
	}

	/** entities within 2 x size take MC's damage with full exposure; then blocks within size become air unless NONE */
	void hostExplode() {
		double reach = size * 2.0F;
		for (Entity entity : new ArrayList<>(world.entities)) {
			double dist = entity.func_213303_ch().func_72438_d(center);
			if (!(entity instanceof LivingEntity) || !entity.func_70089_S() || dist > reach)
				continue;
			double impact = 1.0D - dist / reach;
			((LivingEntity) entity).func_70097_a(DamageSource.field_76377_j, (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
		}
		if (mode == Mode.NONE)
			return;
		int r = (int) Math.ceil(size);
		BlockPos c = new BlockPos(center.field_72450_a, center.field_72448_b, center.field_72449_c);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = new BlockPos(c.func_177958_n() + dx, c.func_177956_o() + dy, c.func_177952_p() + dz);
					if (new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D).func_72438_d(center) <= size
							&& !world.func_175623_d(pos))
						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}
	}

	public enum Mode {
		NONE, BREAK
	}
}
