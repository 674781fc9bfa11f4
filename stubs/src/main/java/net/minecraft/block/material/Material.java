// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a block material.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151575_d = new Material();

	private Material() {
	}
}
