// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a named entity attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	/**
	 * The name is dropped here; the game keeps it as the attribute's translation key.
	 */
	protected Attribute(String name, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	/** getDefaultValue() */
	public double func_111110_b() {
		return defaultValue;
	}
}
