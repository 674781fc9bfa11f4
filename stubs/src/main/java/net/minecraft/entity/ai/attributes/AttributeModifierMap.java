// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base attribute values of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
	private final Map<Attribute, Double> values;

	public AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = values;
	}

	/** getAttributeValue(attribute): the base value, or the attribute's default when the map lacks it */
	public double func_233804_a_(Attribute attribute) {
		Double value = values.get(attribute);
		// A missing attribute gives its default here, whereas the game throws.
		return value != null ? value : attribute.func_111110_b();
	}

	/** The builder: each call sets one attribute; setting a key again overrides it. */
	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		/** createMutableAttribute(attribute): at its default */
		public MutableAttribute func_233814_a_(Attribute attribute) {
			values.put(attribute, attribute.func_111110_b());
			return this;
		}

		/** createMutableAttribute(attribute, value) */
		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		/** create() */
		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new LinkedHashMap<>(values));
		}
	}
}
