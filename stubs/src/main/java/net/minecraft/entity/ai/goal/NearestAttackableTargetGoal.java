// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): targets the nearest entity of a class within the mob's follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	/** goalOwner, targetClass, nearestTarget */
	protected final MobEntity field_75299_d;
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	/** checkSight and nearbyOnly: the flat world hides nothing, so they change nothing */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
		this.field_75307_b = targetClass;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	private double range() {
		return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
	}

	@Override
	public boolean func_75250_a() {
		// This stub searches on every tick; in the game, this four-argument constructor sets a
		// one-in-ten chance each tick for the search to run at all.
		double r = range();
		AxisAlignedBB box = field_75299_d.func_174813_aQ();
		box = new AxisAlignedBB(box.field_72340_a - r, box.field_72338_b - 4, box.field_72339_c - r, box.field_72336_d + r, box.field_72337_e + 4, box.field_72334_f + r);
		List<T> found = field_75299_d.field_70170_p.func_175647_a(field_75307_b, box,
				e -> field_75299_d.hostIsSuitableTarget(e) && field_75299_d.func_70068_e(e) <= r * r);
		field_75309_a = null;
		for (T e : found)
			if (field_75309_a == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(field_75309_a))
				field_75309_a = e;
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		double r = range();
		return field_75299_d.hostIsSuitableTarget(target) && field_75299_d.func_70068_e(target) <= r * r;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_75309_a = null;
	}
}
