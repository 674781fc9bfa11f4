// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an object that saves itself to an NBT tag and loads from one.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
