// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a block kind; the world keeps one BlockState per block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	protected final Properties properties;
	private final BlockState defaultState;

	public Block(Properties properties) {
		this.properties = properties;
		this.defaultState = new BlockState(this);
	}

	/** getDefaultState() */
	public final BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public static class Properties {
		final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		/** create(material) */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		/** sound(type) */
		public Properties func_200947_a(SoundType soundType) {
			// The sound type, like hardness below, is dropped; Minecraft keeps both on the
			// properties.
			return this;
		}

		/** hardnessAndResistance(hardness, resistance) */
		public Properties func_200948_a(float hardness, float resistance) {
			return this;
		}
	}
}
