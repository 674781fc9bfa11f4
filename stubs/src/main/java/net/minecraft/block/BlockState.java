// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the state of a block in the world (a block has one state here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock() */
	public Block func_177230_c() {
		return block;
	}

	/** isAir() */
	public boolean func_196958_f() {
		return block.properties.material == Material.field_151579_a;
	}
}
