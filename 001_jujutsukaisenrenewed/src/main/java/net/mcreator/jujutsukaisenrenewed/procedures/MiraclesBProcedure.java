/*
 * Flips the entity's Miracles flag in its player-variables capability and syncs it. On the server
 * side, it then shows the resulting value to players as a status message.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class MiraclesBProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure MiraclesB!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The new value is computed before the write. Without a capability, the value comes from a
		// default PlayerVariables and the write is skipped.
		boolean _setval = (!((entity
				.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Miracles));
		entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.Miracles = _setval;
					capability.syncPlayerVariables(entity);
				});
		// The message re-reads the capability, so it shows the stored value. The client-side check
		// keeps the message to the server, and true sends it to the action bar.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent("Miracles = "
							+ ((entity
									.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Miracles)),
							(true));
	}
}
