// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an arrow: flies with gravity, damages the first living entity it crosses, sticks in blocks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	/** pickupStatus */
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** inGround */
	protected boolean field_70254_i;
	private int ticksInGround;
	private double damage = 2.0;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** from the shooter's eyes */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** setDamage / getDamage / setKnockbackStrength / setIsCritical / getIsCritical */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/**
	 * Ignored here; the game pushes a hit entity back by this strength.
	 */
	public void func_70240_a(int knockbackStrength) {
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** getArrowStack(): what picking the arrow up gives */
	protected abstract ItemStack func_184550_j();

	/** arrowHit(living): after a hit on a living entity */
	protected void func_184548_a(LivingEntity living) {
	}

	/** Flies by its motion (slowed by 0.99, pulled down 0.05 a tick) until it hits; an arrow in the ground goes after 1200 ticks. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			if (++ticksInGround >= 1200)
				func_70106_y();
			return;
		}
		Vector3d start = func_213303_ch();
		Vector3d motion = func_213322_ci();
		RayTraceResult hit = hostTrace(start, start.func_178787_e(motion));
		if (hit != null) {
			func_70227_a(hit);
			if (!func_70089_S() || field_70254_i)
				return;
		}
		Vector3d end = start.func_178787_e(motion);
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
	}

	/** onEntityHit(result): damage = speed x damage (rounded up, more when critical), then arrowHit; the arrow is used up */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity target = result.func_216348_a();
		int amount = (int) Math.ceil(Math.max(0, func_213322_ci().func_72433_c() * damage));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		Entity shooter = func_234616_v_();
		if (target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
		}
	}

	/** onBlockHit(result): sticks where it hit */
	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		Vector3d at = result.func_216347_e().func_178788_d(func_213322_ci().func_72432_b().func_186678_a(0.05));
		func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		func_213317_d(Vector3d.field_186680_a);
		field_70254_i = true;
	}

	/**
	 * The game also has CREATIVE_ONLY; it is absent here.
	 */
	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}
}
