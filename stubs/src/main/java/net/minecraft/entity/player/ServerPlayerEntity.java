// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the server's player: its connection, server and advancements.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/** connection / server */
	public ServerPlayNetHandler field_71135_a;
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
		this.field_71135_a = new ServerPlayNetHandler(this);
		this.advancements = new PlayerAdvancements(server, this);
	}

	/** getAdvancements() */
	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
