// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): particle data sent to the world (only counted, not drawn).
package net.minecraft.particles;

public interface IParticleData {
	/** getType() */
	ParticleType<?> func_197554_b();
}
