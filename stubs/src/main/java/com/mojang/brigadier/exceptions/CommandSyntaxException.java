// Stand-in (host stand-in for Mojang's brigadier, not the real library): a command line that does not parse or cannot run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * The library builds this from an exception type and a Message, not from a String.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
