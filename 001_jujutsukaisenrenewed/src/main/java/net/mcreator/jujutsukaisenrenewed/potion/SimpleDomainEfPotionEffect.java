package net.mcreator.jujutsukaisenrenewed.potion;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A marker effect with no tick behaviour: a domain opened within 10 blocks of its holder fails.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class SimpleDomainEfPotionEffect extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * InfinityVoidProc compares effects with this field by identity, so if the path and name below
	 * differ, no holder ever blocks a domain.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:simple_domain_ef")
	public static final Effect potion = null;

	public SimpleDomainEfPotionEffect(JujutsuKaisenRenewedModElements instance) {
		super(instance, 304);
	}

	@Override
	public void initElements() {
		// Each supplier call makes a new effect; only the registered one ends up in the field
		// above.
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the effect's colour as packed RGB.
			super(EffectType.BENEFICIAL, -13421569);
			setRegistryName("simple_domain_ef");
		}
	}
}
