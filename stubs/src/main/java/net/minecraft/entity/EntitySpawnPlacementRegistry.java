// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): where each entity type may spawn naturally (the host spawns nothing by itself, so registering changes nothing).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/**
 * Registering stores nothing, while the game rejects duplicates.
 */
public class EntitySpawnPlacementRegistry {
	/** register(type, placement, heightmap, predicate) */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
	}

	public enum PlacementType {
		ON_GROUND
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
