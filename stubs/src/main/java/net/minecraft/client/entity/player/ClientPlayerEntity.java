// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the client's player; the host has one player that is both the server's and the client's.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ClientPlayerEntity extends ServerPlayerEntity {
	/**
	 * Extends the server player here; Minecraft's client player does not.
	 */
	public ClientPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(server, world, name);
	}
}
