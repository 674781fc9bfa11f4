// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): one entity's value of an attribute (no modifiers in the stand-in).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/** getAttribute() */
	public Attribute func_111123_a() {
		return attribute;
	}

	/** getBaseValue() / setBaseValue(v) */
	public double func_111125_b() {
		return baseValue;
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	/** getValue() */
	public double func_111126_e() {
		return baseValue;
	}
}
