// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): who runs a command: the world, the entity and its position.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import host.Out;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerWorld world;
	private final Entity entity;
	private final Vector3d pos;

	/** The source of a command the entity runs, at the entity's position. */
	public CommandSource(ServerWorld world, Entity entity) {
		this.world = world;
		this.entity = entity;
		this.pos = entity.func_213303_ch();
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return world;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** getPos */
	public Vector3d func_197036_d() {
		return pos;
	}

	/** asPlayer */
	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
		if (entity instanceof ServerPlayerEntity)
			return (ServerPlayerEntity) entity;
		throw new CommandSyntaxException("A player is required to run this command here");
	}

	/** sendFeedback: shows the text in the chat */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		Out.println("[chat] " + message.getString());
	}
}
