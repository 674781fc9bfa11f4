// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an effect on an entity: its duration in ticks and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** ambient and showParticles: the stand-in draws no effect particles or icons, so they change nothing */
	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(potion, duration, amplifier);
	}

	/** getPotion() / getDuration() / getAmplifier() */
	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** combine(other): a higher amplifier wins; at the same amplifier the longer duration */
	public boolean func_199308_a(EffectInstance other) {
		if (other.amplifier > amplifier) {
			// The weaker, longer effect is lost; the real class hides it and restores it later.
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			return true;
		}
		return false;
	}

	/** tick(entity): runs the effect's hook when ready, counts down; false once it has run out */
	public boolean func_76455_a(LivingEntity entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
