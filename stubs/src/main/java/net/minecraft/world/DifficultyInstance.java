// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the local difficulty handed to a mob's first spawn.
package net.minecraft.world;

public class DifficultyInstance {
}
