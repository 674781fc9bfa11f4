package net.mcreator.jujutsukaisenrenewed;

import org.junit.jupiter.api.BeforeEach;

import host.Console;
import host.Host;

/** Starts the mod in the stand-in host as the run command does, and plays console lines as the player types them. */
abstract class ConsoleTest {
	protected Host host;
	protected Console console;

	/**
	 * Each test gets a new host and console, so no entities or player variables carry over between
	 * tests.
	 */
	@BeforeEach
	void startHost() {
		host = Host.start();
		console = new Console(host);
	}

	/** Runs the lines in order and returns everything they printed. */
	protected String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(console.run(line));
		return out.toString();
	}

	/**
	 * Returns null when the player lacks the capability, and callers then fail on the first field
	 * they read.
	 */
	protected JujutsuKaisenRenewedModVariables.PlayerVariables vars() {
		return host.player.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
