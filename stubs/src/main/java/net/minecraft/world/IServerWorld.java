// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a server-side world.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
