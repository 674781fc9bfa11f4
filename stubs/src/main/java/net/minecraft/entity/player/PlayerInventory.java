// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player's inventory: 36 main slots (0-8 the hotbar), 4 armour slots (0 feet .. 3 head), the offhand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	/** mainInventory, armorInventory, offHandInventory, currentItem */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	/** getCurrentItem(): the selected hotbar stack */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** markDirty(): nothing in the stand-in watches the inventory for changes */
	public void func_70296_d() {
	}
}
