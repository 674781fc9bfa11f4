/*
 * Encloses the entity in a box of DomainBlockBlock: a 20 by 20 floor six below its position, a
 * matching ceiling fifteen above, then two pairs of 20-high walls on the Z and X sides. Each layer
 * uses nested loops that reset one coordinate per outer step and advance another per inner step,
 * and a block is set only where the world check on that position passes.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.block.DomainBlockBlock;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DomainBuildProcedure {
	/**
	 * Both world and entity must be in the map; an absent key logs a warning and returns, while a
	 * key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure DomainBuild!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure DomainBuild!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// Floor layer below the entity
		xx = (entity.func_226277_ct_()) - 10;
		yy = (entity.func_226278_cu_()) - 6;
		zz = (entity.func_226281_cx_()) - 10;
		// xx is bumped before use, so with the entity at x 100 the floor spans x 91 to 110, and z
		// likewise covers z-9 to z+10.
		for (int index0 = 0; index0 < 20; index0++) {
			xx = xx + 1;
			zz = (entity.func_226281_cx_()) - 10;
			for (int index1 = 0; index1 < 20; index1++) {
				zz = zz + 1;
				yy = (entity.func_226278_cu_()) - 6;
				// Positions failing this check are left as they are.
				if (world.func_175623_d(new BlockPos(xx, yy, zz))) {
					world.func_180501_a(new BlockPos(xx, yy, zz), DomainBlockBlock.block.func_176223_P(), 3);
				}
			}
		}
		// Ceiling layer above the entity
		xx = (entity.func_226277_ct_()) - 10;
		// Same 20 by 20 grid as the floor, lifted to fifteen above the entity.
		yy = (entity.func_226278_cu_()) + 15;
		zz = (entity.func_226281_cx_()) - 10;
		for (int index2 = 0; index2 < 20; index2++) {
			xx = xx + 1;
			zz = (entity.func_226281_cx_()) - 10;
			for (int index3 = 0; index3 < 20; index3++) {
				zz = zz + 1;
				yy = (entity.func_226278_cu_()) + 15;
				if (world.func_175623_d(new BlockPos(xx, yy, zz))) {
					world.func_180501_a(new BlockPos(xx, yy, zz), DomainBlockBlock.block.func_176223_P(), 3);
				}
			}
		}
		// Walls along the X axis on both Z sides
		xx = (entity.func_226277_ct_()) - 10;
		yy = (entity.func_226278_cu_()) - 6;
		// zz stays fixed, so one wall sits at z-10 and its partner at z+10; y runs from y-5 to
		// y+14 because it is incremented before use.
		zz = (entity.func_226281_cx_()) - 10;
		for (int index4 = 0; index4 < 20; index4++) {
			xx = xx + 1;
			yy = (entity.func_226278_cu_()) - 6;
			for (int index5 = 0; index5 < 20; index5++) {
				yy = yy + 1;
				if (world.func_175623_d(new BlockPos(xx, yy, zz))) {
					world.func_180501_a(new BlockPos(xx, yy, zz), DomainBlockBlock.block.func_176223_P(), 3);
				}
				if (world.func_175623_d(new BlockPos(xx, yy, zz + 20))) {
					world.func_180501_a(new BlockPos(xx, yy, zz + 20), DomainBlockBlock.block.func_176223_P(), 3);
				}
			}
		}
		// Walls along the Z axis on both X sides
		xx = (entity.func_226277_ct_()) - 10;
		yy = (entity.func_226278_cu_()) - 6;
		// xx stays fixed, giving walls at x-10 and x+10 that cover z-9 to z+10.
		zz = (entity.func_226281_cx_()) - 10;
		for (int index6 = 0; index6 < 20; index6++) {
			zz = zz + 1;
			yy = (entity.func_226278_cu_()) - 6;
			for (int index7 = 0; index7 < 20; index7++) {
				yy = yy + 1;
				if (world.func_175623_d(new BlockPos(xx, yy, zz))) {
					world.func_180501_a(new BlockPos(xx, yy, zz), DomainBlockBlock.block.func_176223_P(), 3);
				}
				if (world.func_175623_d(new BlockPos(xx + 20, yy, zz))) {
					world.func_180501_a(new BlockPos(xx + 20, yy, zz), DomainBlockBlock.block.func_176223_P(), 3);
				}
			}
		}
	}
}
