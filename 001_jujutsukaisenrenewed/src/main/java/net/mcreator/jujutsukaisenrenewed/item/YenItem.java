/*
 * Registers a plain item with no use behaviour in ItemsItemGroup. Its builder chain passes 64
 * where the single-use items pass 1.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain currency item; the icon of the items group.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class YenItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge writes the registered item here after registration, and it is null until then. The
	 * path must match "yen" as set below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:yen")
	public static final Item block = null;
	public YenItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// With no right-click override, using this item does only what the base Item does.
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("yen");
		}
	}
}
