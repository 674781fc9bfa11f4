package net.mcreator.jujutsukaisenrenewed.potion;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A marker effect with no tick behaviour, toggled by the Inverse spell.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class InverseEfPotionEffect extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge injects the registered effect here, so the field is null until then; the path must
	 * equal "inverse_ef" below.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:inverse_ef")
	public static final Effect potion = null;

	public InverseEfPotionEffect(JujutsuKaisenRenewedModElements instance) {
		super(instance, 302);
	}

	@Override
	public void initElements() {
		// The supplier builds a new effect on each call; code should compare effects against the
		// field above.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the effect's colour as packed RGB.
			super(EffectType.BENEFICIAL, -1);
			setRegistryName("inverse_ef");
		}
	}
}
