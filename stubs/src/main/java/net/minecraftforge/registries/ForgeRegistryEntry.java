// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base of everything kept in a registry, with its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/** A name without a namespace gets the namespace of the mod being loaded, as in Forge. */
	public V setRegistryName(String name) {
		if (name.indexOf(':') < 0)
			name = ModLoadingContext.get().getActiveNamespace() + ":" + name;
		return setRegistryName(new ResourceLocation(name));
	}

	@SuppressWarnings("unchecked")
	public V setRegistryName(ResourceLocation name) {
		if (registryName != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		registryName = name;
		return (V) this;
	}

	public V setRegistryName(String modID, String name) {
		return setRegistryName(new ResourceLocation(modID, name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
