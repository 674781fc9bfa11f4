/*
 * Registers a plain item with no use behaviour, placed in ItemsItemGroup. Its builder chain passes
 * 64 where the single-use book items pass 1.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Plain item; the hammer's projectile is drawn as it.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class NailItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge writes the registered item here after registration, and it is null until then. The
	 * path must equal "nail" as set below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:nail")
	public static final Item block = null;
	public NailItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 713);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// There is no right-click override, so using this item falls through to the base Item
			// behaviour.
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("nail");
		}
	}
}
