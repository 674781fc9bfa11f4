// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a chat text translated through the language files.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	/** Nothing here translates with arguments, so only the key is taken. */
	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return LanguageMap.func_74808_a().func_230503_a_(key);
	}
}
