// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.BlockItem, the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	/** The host places no blocks from items, so the block is not kept. */
	public BlockItem(Block block, Properties properties) {
		super(properties);
	}
}
