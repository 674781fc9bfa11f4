// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the world's info: game rules and day time.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public interface IWorldInfo {
	/** getGameRulesInstance() */
	GameRules func_82574_x();

	/** getDayTime() */
	long func_76073_f();
}
