// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): why a mob was spawned.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * The game has many more spawn reasons; only this one exists here.
	 */
	MOB_SUMMONED
}
