// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player's connection on the server; only teleports.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	/** player */
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** setPlayerLocation(x, y, z, yaw, pitch, relative): a flagged value is added to the current one */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		ServerPlayerEntity p = field_147369_b;
		double nx = relative.contains(SPlayerPositionLookPacket.Flags.X) ? p.func_226277_ct_() + x : x;
		double ny = relative.contains(SPlayerPositionLookPacket.Flags.Y) ? p.func_226278_cu_() + y : y;
		double nz = relative.contains(SPlayerPositionLookPacket.Flags.Z) ? p.func_226281_cx_() + z : z;
		float nyaw = relative.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? p.field_70177_z + yaw : yaw;
		float npitch = relative.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? p.field_70125_A + pitch : pitch;
		// Moves at once; the game also sends the client a teleport packet.
		p.func_70012_b(nx, ny, nz, nyaw, npitch);
	}
}
