// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the teleport packet; only its flags of relative coordinates.
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
