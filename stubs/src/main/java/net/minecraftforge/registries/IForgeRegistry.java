// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a registry of named entries.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	boolean containsKey(ResourceLocation key);

	/** null when nothing has that name */
	V getValue(ResourceLocation key);
}
