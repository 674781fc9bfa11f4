// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): makes network channels; holds the one player connected to the in-process server.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	/** Host: its player, the sender of messages to the server and the only client messages can reach. */
	public static ServerPlayerEntity hostPlayer;

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		// client and server are the same program, so both must accept its own version
		String version = networkProtocolVersion.get();
		// Forge checks versions at connection; this stub throws at creation.
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version))
			throw new IllegalStateException("Channel " + name + " rejects its own protocol version " + version);
		return new SimpleChannel(name);
	}
}
