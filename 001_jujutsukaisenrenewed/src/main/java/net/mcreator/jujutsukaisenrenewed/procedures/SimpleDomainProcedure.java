/*
 * Gives a living caster the simple-domain effect for a number of ticks computed from the caster's
 * Control, read from the player-variables capability. The duration is fixed when the effect is
 * applied, so a later change to Control does not stretch an effect already running.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

/**
 * Gives the caster the simple-domain effect; while it lasts, every domain opened within 10 blocks
 * of the caster fails.
 */
public class SimpleDomainProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Same dependency check as the other procedures: missing key logs a warning, a null value
		// returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SimpleDomain!");
			return;
		}
		// Without the capability a fresh PlayerVariables supplies Control; the int cast truncates,
		// so Control 0.01 gives 20.4, that is 20 ticks.
		Entity entity = (Entity) dependencies.get("entity");
		// Control * 40 + 20 ticks: Control 2 gives 100 ticks.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(SimpleDomainEfPotionEffect.potion,
					(int) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 40 + 20),
					1, false, false));
	}
}
