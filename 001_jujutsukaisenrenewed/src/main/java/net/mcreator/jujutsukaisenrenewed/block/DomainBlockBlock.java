package net.mcreator.jujutsukaisenrenewed.block;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The block a domain's shell is built of.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class DomainBlockBlock extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this field after block registration, from the registry name set in CustomBlock.
	 * It is null before that.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:domain_block")
	public static final Block block = null;

	public DomainBlockBlock(JujutsuKaisenRenewedModElements instance) {
		// 335 is the sortid; elements are set up in ascending sortid order.
		super(instance, 335);
	}

	@Override
	public void initElements() {
		// Both suppliers run only during registry events. The block and its item share the name
		// "domain_block".
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier runs after the block registry, when the holder above is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Stone-like: rock material, stone sounds, hardness 1 and blast resistance 10.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("domain_block");
		}
	}
}
