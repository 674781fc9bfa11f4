// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a large fireball: 6 damage to an entity it hits, then an explosion where it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class FireballEntity extends DamagingProjectileEntity {
	/** explosionPower */
	public int field_92057_e = 1;

	public FireballEntity(EntityType<? extends FireballEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		super.func_70227_a(result);
		if (!field_70170_p.field_72995_K) {
			// This always breaks blocks and sets no fire; the game follows the mobGriefing rule.
			field_70170_p.func_217385_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), field_92057_e, Explosion.Mode.BREAK);
			func_70106_y();
		}
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		result.func_216348_a().func_70097_a(DamageSource.func_233547_a_(this, func_234616_v_()), 6.0F);
	}
}
