// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the game modes.
package net.minecraft.world;

public enum GameType {
	/**
	 * The real enum also has NOT_SET, with id -1.
	 */
	SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

	private final int id;

	GameType(int id) {
		this.id = id;
	}

	/** getID() */
	public int func_77148_a() {
		return id;
	}
}
