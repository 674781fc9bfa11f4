// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the creature kinds that enchantments care about.
package net.minecraft.entity;

public class CreatureAttribute {
	/** UNDEFINED */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
