// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.IItemProvider, what an ItemStack is made from.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
