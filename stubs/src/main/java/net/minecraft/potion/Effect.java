// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a status effect (potion effect): type, colour, name and its per-tick hook.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	public Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/** getEffectType() / getLiquidColor() / isBeneficial() / isInstant() */
	public EffectType func_220303_e() {
		return type;
	}

	public int func_76401_j() {
		return liquidColor;
	}

	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	public boolean func_76403_b() {
		return false;
	}

	/** getName(): the translation key effect.<namespace>.<path> */
	public String func_76393_a() {
		return getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	/** getDisplayName() */
	public ITextComponent func_199286_c() {
		return new TranslationTextComponent(func_76393_a());
	}

	/** isReady(duration, amplifier): whether performEffect runs this tick (never for the vanilla effects here) */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** performEffect(entity, amplifier) */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}
}
