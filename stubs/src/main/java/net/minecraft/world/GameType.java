// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the game modes.
package net.minecraft.world;

public enum GameType {
	SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	private final int id;

	GameType(int id, String name) {
		this.id = id;
	}

	/** getID() */
	public int func_77148_a() {
		return id;
	}
}
