// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the outcome of a use action.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS
}
