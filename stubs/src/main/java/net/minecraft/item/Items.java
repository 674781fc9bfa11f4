// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.Items, only air (the item of an empty stack).
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
}
