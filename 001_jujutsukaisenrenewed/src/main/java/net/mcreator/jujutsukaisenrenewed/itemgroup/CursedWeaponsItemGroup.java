/*
 * Builds the creative-inventory tab for cursed weapons when initElements runs. The tab shows a
 * cursed knife stack as its icon and has its search bar turned off. The static tab field stays
 * null until that call.
 */
package net.mcreator.jujutsukaisenrenewed.itemgroup;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.item.CursedKnifeItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class CursedWeaponsItemGroup extends JujutsuKaisenRenewedModElements.ModElement {
	public static ItemGroup tab;

	public CursedWeaponsItemGroup(JujutsuKaisenRenewedModElements instance) {
		super(instance, 142);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcursed_weapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new icon stack is built on each call from the item held in
				// CursedKnifeItem.block.
				return new ItemStack(CursedKnifeItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false hides the search box on this tab.
				return false;
			}
		};
	}
}
