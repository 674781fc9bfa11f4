package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.entity.SukunaEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Sukuna takes over: a Sukuna tamed to the player rises where the player stands, takes the
 * player's finger count and armour, and carries the player. SukunaOnEntityTickUpdate hands the
 * armour back and ends Sukuna once the player dismounts.
 */
public class SwitchSukunaProcedure {
	/**
	 * Nothing happens outside a server world: the player, its armour and its mount stay untouched.
	 * SukunaEntity.CustomEntity must remain a TameableEntity and a LivingEntity for the casts
	 * below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SwitchSukuna!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SwitchSukuna!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new SukunaEntity.CustomEntity(SukunaEntity.entity, (World) world);
			// Sukuna stands exactly where the player stands, facing the same way.
			entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
			// Spawn setup runs before taming and before the fingers and armour are copied, so
			// those later values are not overwritten by it.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
						(CompoundNBT) null);
			// Tamed to the player, whose health then follows Sukuna's share of its own.
			if (entity instanceof PlayerEntity) {
				((TameableEntity) entityToSpawn).func_70903_f(true);
				((TameableEntity) entityToSpawn).func_193101_c((PlayerEntity) entity);
			}
			// TargetEntity scales Sukuna's flame and slash attacks by this count.
			entityToSpawn.getPersistentData().func_74780_a("fingers", (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).fingers);
			// The four armour pieces move from the player onto Sukuna; the player's slots are left
			// empty.
			if (entity instanceof LivingEntity) {
				// Each slot is copied to Sukuna before the player's slot is emptied. Swapping the
				// two lines would hand Sukuna an empty stack.
				for (EquipmentSlotType _slot : new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD}) {
					((LivingEntity) entityToSpawn).func_184201_a(_slot, ((LivingEntity) entity).func_184582_a(_slot));
					((LivingEntity) entity).func_184201_a(_slot, ItemStack.field_190927_a);
				}
				// Runs once, after all four slots are cleared, and only for a server-side player.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Sukuna joins the world before the player mounts it, so the ride starts on an entity
			// already in the world.
			world.func_217376_c(entityToSpawn);
			// The player rides Sukuna (CursedEnergyRegen makes the rider invisible); forced, so
			// nothing can refuse the mount.
			entity.func_184205_a(entityToSpawn, true);
		}
	}
}
