// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the world as procedures see it (readers and writers in one interface).
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public interface IWorld {
	/** getEntitiesWithinAABB(class, box, filter or null) */
	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter);

	/** getPlayers() */
	List<PlayerEntity> func_217369_A();

	/** addEntity(entity) */
	boolean func_217376_c(Entity entity);

	/** getBlockState(pos) */
	BlockState func_180495_p(BlockPos pos);

	/** setBlockState(pos, state, flags) */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/** isAirBlock(pos) */
	boolean func_175623_d(BlockPos pos);

	/** isRemote() */
	boolean func_201670_d();

	/** getWorldInfo() */
	IWorldInfo func_72912_H();

	/** getRandom() */
	Random func_201674_k();

	/** getDifficultyForLocation(pos) */
	DifficultyInstance func_175649_E(BlockPos pos);

	/** addParticle(data, x, y, z, xSpeed, ySpeed, zSpeed) */
	void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
