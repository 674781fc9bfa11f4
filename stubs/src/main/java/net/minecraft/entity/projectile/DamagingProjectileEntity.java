// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a projectile pushed by a constant acceleration (fireballs).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class DamagingProjectileEntity extends ProjectileEntity {
	/** accelerationX / Y / Z */
	public double field_70232_b;
	public double field_70233_c;
	public double field_70230_d;

	protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World world) {
		super(type, world);
	}

	/** Flies by its motion until it hits; each tick the acceleration is added and the motion slowed to 0.95. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d start = func_213303_ch();
		Vector3d motion = func_213322_ci();
		RayTraceResult hit = hostTrace(start, start.func_178787_e(motion));
		if (hit != null) {
			if (hit.func_216346_c() == RayTraceResult.Type.BLOCK)
				func_70107_b(hit.func_216347_e().field_72450_a, hit.func_216347_e().field_72448_b, hit.func_216347_e().field_72449_c);
			func_70227_a(hit);
			if (!func_70089_S())
				return;
		}
		Vector3d end = start.func_178787_e(motion);
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		func_213317_d(motion.func_72441_c(field_70232_b, field_70233_c, field_70230_d).func_186678_a(0.95));
	}
}
