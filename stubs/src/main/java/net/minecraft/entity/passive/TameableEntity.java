// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a mob that can be tamed by a player and then has an owner.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class TameableEntity extends CreatureEntity {
	private boolean tamed;
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	/** isTamed() / setTamed(b) */
	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	/** setTamedBy(player) */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	/** setOwnerId(uuid) */
	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/** getOwner(): the living entity of the owner's UUID in this world, or null */
	public LivingEntity func_70902_q() {
		if (ownerId == null)
			return null;
		// Any living entity with the UUID counts here; the game looks only among players.
		for (Entity e : field_70170_p.entities)
			if (e instanceof LivingEntity && ownerId.equals(e.func_110124_au()))
				return (LivingEntity) e;
		return null;
	}

	/** isOwner(entity) */
	public boolean func_152114_e(LivingEntity entity) {
		return entity != null && entity == func_70902_q();
	}

	/** canAttack(target): never the owner */
	@Override
	public boolean func_213336_c(LivingEntity target) {
		return !func_152114_e(target) && super.func_213336_c(target);
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		if (ownerId != null)
			nbt.func_74778_a("Owner", ownerId.toString());
	}
}
