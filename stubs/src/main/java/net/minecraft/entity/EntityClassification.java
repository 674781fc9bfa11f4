// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the spawn groups of entity types.
package net.minecraft.entity;

/**
 * Only three of the game's groups.
 */
public enum EntityClassification {
	MONSTER, CREATURE, MISC
}
