// Stand-in (host stand-in for Mojang's brigadier, not the real library): holds the registered command trees and runs a command line through them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/** Runs the input (without the leading slash) as the source; the result of the command. */
	public int execute(String input, S source) throws CommandSyntaxException {
		for (LiteralArgumentBuilder<S> root : roots) {
			StringReader reader = new StringReader(input);
			// The first matching root ends the search, whereas brigadier merges same-named
			// literals on register.
			if (root.parse(reader)) {
				Command<S> command = find(root, reader);
				if (command == null)
					throw new CommandSyntaxException("Unknown or incomplete command: " + input);
				return command.run(new CommandContext<>(source, input));
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command: " + input);
	}

	// the node matched up to the reader's cursor; walk on to the node the input ends at
	private Command<S> find(ArgumentBuilder<S, ?> node, StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead())
			return node.getCommand();
		if (reader.peek() != ' ')
			return null;
		reader.skip();
		int start = reader.getCursor();
		for (ArgumentBuilder<S, ?> child : node.getArguments()) {
			reader.setCursor(start);
			if (child.parse(reader)) {
				Command<S> command = find(child, reader);
				if (command != null)
					return command;
			}
		}
		throw new CommandSyntaxException("Incorrect argument for command at position " + start + ": " + reader.getString());
	}
}
