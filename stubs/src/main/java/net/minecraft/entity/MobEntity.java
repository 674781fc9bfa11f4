// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a mob: goals, an attack target, melee attacks and a straight-line walk.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class MobEntity extends LivingEntity {
	/** experienceValue */
	protected int field_70728_aV;
	/** goalSelector / targetSelector */
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	private LivingEntity attackTarget;
	private boolean noAI;
	private Vector3d walkTarget;
	private double walkSpeed;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		func_184651_r();
	}

	/** createMobAttributes(): the living defaults plus follow range 16 */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_)
				.func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_).func_233815_a_(Attributes.field_233819_b_, 16.0)
				.func_233814_a_(Attributes.field_233824_g_);
	}

	/** registerGoals() */
	protected void func_184651_r() {
	}

	/** onInitialSpawn(world, difficulty, reason, data, nbt) */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt) {
		// The game also sets left-handedness at random and adds a random follow-range bonus, while
		// this stub changes nothing.
		return data;
	}

	/** setNoAI(b) / isAIDisabled() */
	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	/** getAttackTarget() */
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	/** setAttackTarget(target): a new target is announced with LivingSetAttackTargetEvent */
	public void func_70624_b(LivingEntity target) {
		LivingEntity old = attackTarget;
		attackTarget = target;
		if (target != null && target != old)
			MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	/** attackEntityAsMob(target): ATTACK_DAMAGE as mob damage */
	public boolean func_70652_k(Entity target) {
		// The game also adds enchantment damage, knockback and Fire Aspect, while here only the
		// ATTACK_DAMAGE value is dealt.
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
	}

	/** A target this mob may pick: alive, attackable, and no creative or spectator player. */
	public boolean hostIsSuitableTarget(LivingEntity target) {
		if (target == null || target == this || !target.func_70089_S() || !func_213336_c(target))
			return false;
		return !(target instanceof PlayerEntity) || !((PlayerEntity) target).func_184812_l_() && !((PlayerEntity) target).func_175149_v();
	}

	/** Walks straight toward the point at MOVEMENT_SPEED * speed blocks a tick. */
	public void hostWalkTo(double x, double y, double z, double speed) {
		walkTarget = new Vector3d(x, y, z);
		walkSpeed = speed;
	}

	public void hostStopWalking() {
		walkTarget = null;
	}

	/** Turns body and head to look at the entity's eyes. */
	public void hostLookAt(Entity target) {
		double dx = target.func_226277_ct_() - func_226277_ct_();
		double dz = target.func_226281_cx_() - func_226281_cx_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - (func_226278_cu_() + func_70047_e());
		field_70177_z = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		field_70125_A = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
		field_70759_as = field_70177_z;
	}

	@Override
	public void func_70636_d() {
		if (!noAI) {
			field_70715_bh.func_75774_a();
			field_70714_bg.func_75774_a();
		}
		super.func_70636_d();
	}

	@Override
	protected Vector3d hostWalk() {
		if (walkTarget == null)
			return Vector3d.field_186680_a;
		double dx = walkTarget.field_72450_a - func_226277_ct_(), dz = walkTarget.field_72449_c - func_226281_cx_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double step = func_233637_b_(Attributes.field_233821_d_) * walkSpeed * hostSpeedFactor();
		if (step <= 0)
			return Vector3d.field_186680_a;
		if (dist <= step) {
			walkTarget = null;
			return new Vector3d(dx, 0, dz);
		}
		return new Vector3d(dx / dist * step, 0, dz / dist * step);
	}
}
