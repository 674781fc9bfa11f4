// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the server's world.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public ServerWorld(MinecraftServer server) {
		super(false);
	}

	/** spawnParticle(data, x, y, z, count, xOffset, yOffset, zOffset, speed): counted; returns the count */
	public <T extends IParticleData> int func_195598_a(T data, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		hostCountParticles(data, count);
		// Returns count; the game returns players reached.
		return count;
	}
}
