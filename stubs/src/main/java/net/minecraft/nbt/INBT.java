// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an NBT tag.
package net.minecraft.nbt;

public interface INBT {
	/** copy() */
	INBT func_74737_b();
}
