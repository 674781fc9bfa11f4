// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a block falling under gravity; it is placed where it lands.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
	/** fallTime */
	public int field_145812_b;
	private BlockState fallTile = Blocks.field_150348_b.func_176223_P();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
		super(type, world);
	}

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
		this(EntityType.field_200749_o, world);
		fallTile = state;
		func_70107_b(x, y + (1.0F - func_213302_cg()) / 2.0F, z);
	}

	/** getBlockState() */
	public BlockState func_195054_l() {
		return fallTile;
	}

	/** Falls 0.04 faster each tick; on landing the block is set there if the spot is free, and the entity goes. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (fallTile.func_196958_f()) {
			func_70106_y();
			return;
		}
		field_145812_b++;
		Vector3d motion = func_213322_ci().func_72441_c(0, -0.04, 0);
		hostMove(motion);
		func_213317_d(field_70122_E ? Vector3d.field_186680_a : motion.func_186678_a(0.98));
		if (field_70122_E) {
			BlockPos pos = func_233580_cy_();
			if (field_70170_p.func_175623_d(pos))
				field_70170_p.func_180501_a(pos, fallTile, 3);
			// Nothing drops when the spot is taken; the game drops the block as an item.
			func_70106_y();
		} else if (field_145812_b > 600) {
			func_70106_y();
		}
	}
}
