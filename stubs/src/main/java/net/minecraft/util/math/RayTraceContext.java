// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the segment and modes of a block ray trace.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	private final Vector3d start;
	private final Vector3d end;

	public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		// The modes and entity are ignored, unlike the real context.
		this.start = start;
		this.end = end;
	}

	public Vector3d hostStart() {
		return start;
	}

	public Vector3d hostEnd() {
		return end;
	}

	public enum BlockMode {
		COLLIDER, OUTLINE
	}

	public enum FluidMode {
		NONE
	}
}
