/*
 * Builds the creative-inventory tab for general items when initElements runs, with a yen stack as
 * its icon and no search bar. The static tab field holds null until that call has run.
 */
package net.mcreator.jujutsukaisenrenewed.itemgroup;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.item.YenItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class ItemsItemGroup extends JujutsuKaisenRenewedModElements.ModElement {
	public static ItemGroup tab;

	public ItemsItemGroup(JujutsuKaisenRenewedModElements instance) {
		super(instance, 187);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built fresh on each call from the item held in YenItem.block.
				return new ItemStack(YenItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false keeps the search box off this tab.
				return false;
			}
		};
	}
}
