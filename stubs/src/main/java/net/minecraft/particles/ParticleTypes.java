// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the vanilla particle types the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_197627_t = register("explosion");
	public static final BasicParticleType field_197595_F = register("lava");

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName("minecraft", name);
		return type;
	}
}
