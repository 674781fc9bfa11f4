// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): one entity's value of an attribute (no modifiers in the stand-in).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final double baseValue;

	public ModifiableAttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	/** getValue() */
	public double func_111126_e() {
		// The base value only; the game also applies modifiers and clamps the result.
		return baseValue;
	}
}
