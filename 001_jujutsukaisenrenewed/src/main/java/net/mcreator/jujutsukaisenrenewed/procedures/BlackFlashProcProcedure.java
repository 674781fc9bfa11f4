package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Black Flash: a hit on every other living entity in a 3x3x3 box centred 2 blocks along the
 * caster's look, 2.5 times the inner-technique damage of DmgAlone.
 */
public class BlackFlashProcProcedure {
	/**
	 * A missing "world" or "entity" key is logged and aborts; a key present with a null value
	 * aborts silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure BlackFlashProc!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure BlackFlashProc!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The hit point: 2 blocks from the caster's eyes along the look.
		double xx = entity.func_226277_ct_() + entity.func_70676_i(1f).field_72450_a * 2;
		double yy = entity.func_226278_cu_() + entity.func_70047_e() + entity.func_70676_i(1f).field_72448_b * 2;
		double zz = entity.func_226281_cx_() + entity.func_70676_i(1f).field_72449_c * 2;
		// DmgAlone's formula with d = max_cursed_energy*0.1: d - d*d/(2*Control + d). Example: max
		// 100 and Control 10 give d = 10 and 6.67, so the flash deals 16.67.
		double d = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1;
		// Without the capability, a default PlayerVariables supplies both values.
		double control = (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control;
		double damage = 2.5 * (d - d * d / (control * 2 + d));
		// The box reaches 1.5 blocks each way from the hit point, so it is 3 blocks wide; the
		// caster is skipped by identity.
		for (LivingEntity entityiterator : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(xx - 1.5, yy - 1.5, zz - 1.5, xx + 1.5, yy + 1.5, zz + 1.5), null)) {
			if (entity != entityiterator)
				entityiterator.func_70097_a(DamageSource.field_76377_j, (float) damage);
		}
		// Only a server world spawns the particles: 3 of them, spread 0.5 per axis, speed 0.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, xx, yy, zz, 3, 0.5, 0.5, 0.5, 0);
	}
}
