// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): what damage comes from: its type, the entities behind it, whether armour stops it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;

public class DamageSource {
	/** IN_FIRE, ON_FIRE (bypasses armour), GENERIC (bypasses armour) */
	public static final DamageSource field_76372_a = new DamageSource("inFire").hostFire();
	public static final DamageSource field_76370_b = new DamageSource("onFire").hostBypassArmor().hostFire();
	public static final DamageSource field_76377_j = new DamageSource("generic").hostBypassArmor();
	private Entity trueSource;
	private boolean bypassArmor;

	public DamageSource(String damageType) {
	}

	private static DamageSource entitySource(String type, Entity immediate, Entity trueSource) {
		DamageSource source = new DamageSource(type);
		source.trueSource = trueSource;
		return source;
	}

	/** causeMobDamage(mob) / causePlayerDamage(player) */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return entitySource("mob", mob, mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return entitySource("player", player, player);
	}

	/** causeArrowDamage(arrow, shooter) */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		DamageSource source = entitySource("arrow", arrow, shooter);
		return source;
	}

	/** func_233547_a_(fireball, shooter): fireball damage (a fireball without shooter is its own source) */
	public static DamageSource func_233547_a_(DamagingProjectileEntity fireball, Entity shooter) {
		DamageSource source = entitySource(shooter == null ? "onFire" : "fireball", fireball, shooter == null ? fireball : shooter);
		return source;
	}

	private DamageSource hostBypassArmor() {
		bypassArmor = true;
		return this;
	}

	private DamageSource hostFire() {
		return this;
	}

	/** getTrueSource() / getImmediateSource() */
	public Entity func_76346_g() {
		return trueSource;
	}

	/** isUnblockable(): armour does not absorb it */
	public boolean func_76363_c() {
		return bypassArmor;
	}
}
