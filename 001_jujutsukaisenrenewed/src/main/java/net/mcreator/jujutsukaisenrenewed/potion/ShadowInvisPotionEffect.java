package net.mcreator.jujutsukaisenrenewed.potion;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A marker effect with no tick behaviour, given to the caster of Chimera Shadow Garden.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class ShadowInvisPotionEffect extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * The field is null until Forge fills it after registration; the path must match
	 * "shadow_invis" set below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:shadow_invis")
	public static final Effect potion = null;

	public ShadowInvisPotionEffect(JujutsuKaisenRenewedModElements instance) {
		super(instance, 303);
	}

	@Override
	public void initElements() {
		// Every supplier call builds a new effect object; checks should compare against the
		// injected field, not against this.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the effect's colour as packed RGB.
			super(EffectType.BENEFICIAL, -16777216);
			setRegistryName("shadow_invis");
		}
	}
}
