// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a biome's mob spawn settings (only the spawner entries).
package net.minecraft.world.biome;

import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	public static class Spawners {
		/**
		 * Ignores every argument; Forge's Spawners keeps type, weight and counts.
		 */
		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
		}
	}
}
