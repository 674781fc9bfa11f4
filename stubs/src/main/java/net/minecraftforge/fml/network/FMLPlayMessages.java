// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): Forge's play messages; only the entity spawn message.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** The spawn message of a modded entity; the host has no separate client, so it only carries the entity. */
	@SuppressWarnings("rawtypes")
	public static class SpawnEntity implements IPacket {
		/**
		 * Entity ignored, unlike Forge.
		 */
		public SpawnEntity(Entity entity) {
		}
	}
}
