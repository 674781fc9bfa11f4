// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a status effect (potion effect): its registry name and its per-tick hook (type and colour are not kept).
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	public Effect(EffectType type, int liquidColor) {
	}

	/** isReady(duration, amplifier): whether performEffect runs this tick (never for the vanilla effects here) */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** performEffect(entity, amplifier) */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}
}
