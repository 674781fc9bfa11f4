// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a chat text translated through the language files.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		String text = LanguageMap.func_74808_a().func_230503_a_(key);
		if (args.length == 0)
			return text;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
		try {
			return String.format(text, shown);
		} catch (IllegalFormatException e) {
			return text;
		}
	}
}
