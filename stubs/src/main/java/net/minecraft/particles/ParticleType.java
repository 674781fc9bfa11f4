// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a registered particle type.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * alwaysShow is ignored; the game keeps it for getAlwaysShow.
	 */
	protected ParticleType(boolean alwaysShow) {
	}
}
