// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a sound id (sounds are not played).
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
	}
}
