// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the vanilla attributes with their defaults.
package net.minecraft.entity.ai.attributes;

/**
 * Plain attributes with no min/max clamping here, unlike the game's ranged attributes.
 */
public class Attributes {
	/** MAX_HEALTH, FOLLOW_RANGE, MOVEMENT_SPEED, ATTACK_DAMAGE, ATTACK_KNOCKBACK, ARMOR, ARMOR_TOUGHNESS */
	public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health", 20.0);
	public static final Attribute field_233819_b_ = new Attribute("attribute.name.generic.follow_range", 32.0);
	public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
	public static final Attribute field_233824_g_ = new Attribute("attribute.name.generic.attack_knockback", 0.0);
	public static final Attribute field_233826_i_ = new Attribute("attribute.name.generic.armor", 0.0);
	public static final Attribute field_233827_j_ = new Attribute("attribute.name.generic.armor_toughness", 0.0);
}
