package net.mcreator.jujutsukaisenrenewed.potion;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A marker effect with no tick behaviour: the curses' attacks skip its holder.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class InfinityBarierPotionEffect extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this field after registration, so it reads null before then; the path must match
	 * the name set below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:infinity_barier")
	public static final Effect potion = null;

	public InfinityBarierPotionEffect(JujutsuKaisenRenewedModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new effect object; the field above points to the
		// registered one, not this.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the effect's colour as packed RGB.
			super(EffectType.BENEFICIAL, -16711681);
			setRegistryName("infinity_barier");
		}
	}
}
