// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the category a sound is played in.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
