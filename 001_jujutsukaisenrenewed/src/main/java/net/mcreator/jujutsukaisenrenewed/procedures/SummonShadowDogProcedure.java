package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.entity.ShadowDogEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Divine Dog: a shadow dog appears at the caster, tamed to a player caster.
 */
public class SummonShadowDogProcedure {
	/**
	 * ShadowDogEntity.CustomEntity must stay a TameableEntity, or the casts below throw for a
	 * player caster.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are checked before either is cast. A missing key is logged, and a null
		// value just returns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SummonShadowDog!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SummonShadowDog!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Spawned only on a server world, at the caster's position with a random yaw, as
		// SummonClone spawns its clone.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new ShadowDogEntity.CustomEntity(ShadowDogEntity.entity, (World) world);
			entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (float) (world.func_201674_k().nextFloat() * 360F), 0.0F);
			// The dog is positioned, set up and tamed before it is added to the world, so it
			// enters the world already owned.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
						(CompoundNBT) null);
			// The dog is tamed at once: this procedure still holds it, so no delayed lookup is
			// needed.
			if (entity instanceof PlayerEntity) {
				((TameableEntity) entityToSpawn).func_70903_f(true);
				((TameableEntity) entityToSpawn).func_193101_c((PlayerEntity) entity);
			}
			// Added last. A caster that is not a player gets an untamed dog.
			world.func_217376_c(entityToSpawn);
		}
	}
}
