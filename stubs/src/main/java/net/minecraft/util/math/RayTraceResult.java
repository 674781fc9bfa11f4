// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): what a ray trace hit.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	protected final Vector3d field_222229_a;

	protected RayTraceResult(Vector3d hitVec) {
		this.field_222229_a = hitVec;
	}

	/** getType() */
	public abstract Type func_216346_c();

	/** getHitVec() */
	public Vector3d func_216347_e() {
		return field_222229_a;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
