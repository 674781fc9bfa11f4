/*
 * Damages the entity itself, using the same cursed-energy formula as the strikes in
 * DestroyAttackProcedure, with the entity as both the source of the stats and the target.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class DmgAloneProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under a present key returns silently, and only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure DmgAlone!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With m = max_cursed_energy × 0.1 and c = Control, the amount is m − m·m/(2c + m). For
		// max_cursed_energy 50 and Control 10, m = 5 and the damage is 5 − 25/25 = 4. Control 0
		// gives 0 damage, and each read falls back to a fresh PlayerVariables if the capability is
		// missing.
		entity.func_70097_a(DamageSource.field_76377_j,
				(float) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1
						- ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1 * (((entity
										.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy * 0.1)
												/ (((entity
														.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2)
																+ ((entity
																		.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).max_cursed_energy
																		* 0.1))))));
	}
}
