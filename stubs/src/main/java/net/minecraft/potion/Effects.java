// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the vanilla effects the mod uses.
package net.minecraft.potion;

public class Effects {
	/** SPEED, SLOWNESS, INVISIBILITY, GLOWING */
	public static final Effect field_76424_c = vanilla("speed", new Effect(EffectType.BENEFICIAL, 8171462));
	public static final Effect field_76421_d = vanilla("slowness", new Effect(EffectType.HARMFUL, 5926017));
	public static final Effect field_76441_p = vanilla("invisibility", new Effect(EffectType.BENEFICIAL, 8356754));
	public static final Effect field_188423_x = vanilla("glowing", new Effect(EffectType.NEUTRAL, 9740385));

	private static Effect vanilla(String name, Effect effect) {
		effect.setRegistryName("minecraft", name);
		return effect;
	}
}
