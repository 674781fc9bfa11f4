// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): targets whoever last hurt the mob.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends Goal {
	protected final CreatureEntity field_75299_d;
	private final Class<?>[] excluded;
	private int revengeTimerOld;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		this.field_75299_d = creature;
		this.excluded = excluded;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld)
			return false;
		for (Class<?> c : excluded)
			if (c.isInstance(attacker))
				return false;
		return field_75299_d.hostIsSuitableTarget(attacker);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		revengeTimerOld = field_75299_d.func_142015_aE();
	}

	@Override
	public boolean func_75253_b() {
		// This stub keeps a target at any distance, while the game's target goals also give up a
		// target that moves beyond the follow range.
		return field_75299_d.hostIsSuitableTarget(field_75299_d.func_70638_az());
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}
}
