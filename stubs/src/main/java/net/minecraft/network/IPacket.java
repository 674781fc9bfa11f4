// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a network packet (the host sends none; entities' spawn packets only carry the entity).
package net.minecraft.network;

public interface IPacket<T> {
}
