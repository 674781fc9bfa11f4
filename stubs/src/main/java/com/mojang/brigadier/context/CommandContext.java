// Stand-in (host stand-in for Mojang's brigadier, not the real library): what a running command is given: its source and its input.
package com.mojang.brigadier.context;

public class CommandContext<S> {
	private final S source;
	private final String input;

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public S getSource() {
		return source;
	}

	/** the whole command line, without the slash */
	public String getInput() {
		return input;
	}
}
