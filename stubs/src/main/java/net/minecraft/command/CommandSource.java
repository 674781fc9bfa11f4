// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): who runs a command: the world, the entity and its position.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerWorld world;
	private final Entity entity;

	/** The source of a command the entity runs, at the entity's position. */
	public CommandSource(ServerWorld world, Entity entity) {
		this.world = world;
		this.entity = entity;
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return world;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}
}
