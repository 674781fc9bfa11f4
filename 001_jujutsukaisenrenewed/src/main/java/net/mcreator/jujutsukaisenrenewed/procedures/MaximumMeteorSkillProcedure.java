/*
 * Launches a fireball from 5 blocks above the caster along its func_174811_aO direction, and only
 * when the world is a ServerWorld. An anonymous helper builds the FireballEntity and writes its
 * acceleration fields. The caller then positions it, shoots it and adds it to the world, in that
 * order.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MaximumMeteorSkillProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure MaximumMeteorSkill!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure MaximumMeteorSkill!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double range = 0;
		if (world instanceof ServerWorld) {
			World projectileLevel = ((World) world);
			ProjectileEntity _entityToSpawn = new Object() {
				public ProjectileEntity getFireball(World world, double ax, double ay, double az) {
					// The caller's (0, -0.7, 0) goes into the acceleration fields, giving a push
					// on the y axis only.
					FireballEntity entity = new FireballEntity(EntityType.field_200767_G, world);
					((DamagingProjectileEntity) entity).field_70232_b = ax;
					((DamagingProjectileEntity) entity).field_70233_c = ay;
					((DamagingProjectileEntity) entity).field_70230_d = az;
					return entity;
				}
			}.getFireball(projectileLevel, 0, (-0.7), 0);
			_entityToSpawn.func_70107_b(entity.func_226277_ct_(), (entity.func_226278_cu_()) + 5,
					entity.func_226281_cx_());
			// The direction comes from the facing offsets, and the velocity is 1. The inaccuracy
			// is 5*100/(100+Control), so Control 0 gives 5 and a larger non-negative Control
			// lowers it toward 0.
			_entityToSpawn.func_70186_c(entity.func_174811_aO().func_82601_c(), entity.func_174811_aO().func_96559_d(),
					entity.func_174811_aO().func_82599_e(), 1,
					(float) (5
							* (100
									/ (100
											+ (entity
													.getCapability(
															JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control
													* 1))));
			// The fireball is added only after its position and shot motion are set.
			world.func_217376_c(_entityToSpawn);
		}
	}
}
