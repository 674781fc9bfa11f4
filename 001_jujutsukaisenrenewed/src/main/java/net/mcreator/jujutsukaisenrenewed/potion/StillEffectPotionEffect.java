package net.mcreator.jujutsukaisenrenewed.potion;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A marker effect with no tick behaviour, given by the still zone spell.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class StillEffectPotionEffect extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this after registration; before that the field is null, and the path must match
	 * "still_effect" below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:still_effect")
	public static final Effect potion = null;

	public StillEffectPotionEffect(JujutsuKaisenRenewedModElements instance) {
		super(instance, 305);
	}

	@Override
	public void initElements() {
		// The supplier builds a new effect on each call; identity checks must use the injected
		// field, not this object.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the effect's colour as packed RGB.
			super(EffectType.BENEFICIAL, -6710887);
			setRegistryName("still_effect");
		}
	}
}
