// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): what damage comes from: the entity behind it and whether armour stops it (the type names are not kept).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;

public class DamageSource {
	/** IN_FIRE, ON_FIRE (bypasses armour), GENERIC (bypasses armour) */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76370_b = new DamageSource("onFire").hostBypassArmor();
	public static final DamageSource field_76377_j = new DamageSource("generic").hostBypassArmor();
	private Entity trueSource;
	private boolean bypassArmor;

	public DamageSource(String damageType) {
	}

	/**
	 * Only the true source is kept; the real class also keeps the arrow and the fire and
	 * projectile flags.
	 */
	private static DamageSource entitySource(String type, Entity trueSource) {
		DamageSource source = new DamageSource(type);
		source.trueSource = trueSource;
		return source;
	}

	/** causeMobDamage(mob) / causePlayerDamage(player) */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return entitySource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return entitySource("player", player);
	}

	/** causeArrowDamage(arrow, shooter) */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return entitySource("arrow", shooter);
	}

	/** func_233547_a_(fireball, shooter): fireball damage (a fireball without shooter is its own source) */
	public static DamageSource func_233547_a_(DamagingProjectileEntity fireball, Entity shooter) {
		return entitySource(shooter == null ? "onFire" : "fireball", shooter == null ? fireball : shooter);
	}

	private DamageSource hostBypassArmor() {
		bypassArmor = true;
		return this;
	}

	/** getTrueSource() */
	public Entity func_76346_g() {
		return trueSource;
	}

	/** isUnblockable(): armour does not absorb it */
	public boolean func_76363_c() {
		return bypassArmor;
	}
}
