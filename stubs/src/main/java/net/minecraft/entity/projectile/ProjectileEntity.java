// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a projectile: shooter, shooting, and what its flight hits.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	/** setShooter(entity) / getShooter() */
	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** shoot(x, y, z, velocity, inaccuracy): flies along the direction at the velocity, spread by the inaccuracy */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z).func_72432_b()
				.func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
						field_70146_Z.nextGaussian() * 0.0075 * inaccuracy)
				.func_186678_a(velocity);
		func_213317_d(dir);
		double horizontal = Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c);
		field_70177_z = (float) (Math.atan2(dir.field_72450_a, dir.field_72449_c) * 180.0 / Math.PI);
		field_70125_A = (float) (Math.atan2(dir.field_72448_b, horizontal) * 180.0 / Math.PI);
		// Only the previous yaw is set; the game's shoot also copies the pitch to the previous
		// pitch.
		field_70126_B = field_70177_z;
	}

	/** onImpact(result) */
	protected void func_70227_a(RayTraceResult result) {
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
			func_213868_a((EntityRayTraceResult) result);
		else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
			func_230299_a_((BlockRayTraceResult) result);
	}

	/** onEntityHit(result) / onBlockHit(result) */
	protected void func_213868_a(EntityRayTraceResult result) {
	}

	/**
	 * Empty here; in the game a block hit calls the struck block state's projectile-collision
	 * hook.
	 */
	protected void func_230299_a_(BlockRayTraceResult result) {
	}

	/** canHitEntity(entity): any other living entity but the shooter */
	protected boolean func_230298_a_(Entity entity) {
		return entity instanceof LivingEntity && entity != this && entity != shooter && entity.func_70089_S();
	}

	/** What the flight from start to end hits first: the nearest living entity whose box it crosses, else a block, else null. */
	protected RayTraceResult hostTrace(Vector3d start, Vector3d end) {
		BlockRayTraceResult block = field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		if (block.func_216346_c() != RayTraceResult.Type.MISS)
			end = block.func_216347_e();
		AxisAlignedBB span = new AxisAlignedBB(start.field_72450_a, start.field_72448_b, start.field_72449_c, end.field_72450_a, end.field_72448_b, end.field_72449_c).func_186662_g(1.0);
		List<Entity> near = field_70170_p.func_175647_a(Entity.class, span, this::func_230298_a_);
		Entity hit = null;
		double best = 2;
		for (Entity e : near) {
			double t = hostCross(e.func_174813_aQ().func_186662_g(0.3), start, end);
			if (t >= 0 && t < best) {
				best = t;
				hit = e;
			}
		}
		if (hit != null)
			return new EntityRayTraceResult(hit);
		return block.func_216346_c() == RayTraceResult.Type.BLOCK ? block : null;
	}

	/** Where along the segment (0..1) it enters the box, or -1 when it misses. */
	private static double hostCross(AxisAlignedBB box, Vector3d s, Vector3d e) {
		double[] start = {s.field_72450_a, s.field_72448_b, s.field_72449_c};
		double[] d = {e.field_72450_a - s.field_72450_a, e.field_72448_b - s.field_72448_b, e.field_72449_c - s.field_72449_c};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (start[i] < min[i] || start[i] > max[i])
					return -1;
			} else {
				double a = (min[i] - start[i]) / d[i], b = (max[i] - start[i]) / d[i];
				t0 = Math.max(t0, Math.min(a, b));
				t1 = Math.min(t1, Math.max(a, b));
				if (t0 > t1)
					return -1;
			}
		}
		return t0;
	}
}
