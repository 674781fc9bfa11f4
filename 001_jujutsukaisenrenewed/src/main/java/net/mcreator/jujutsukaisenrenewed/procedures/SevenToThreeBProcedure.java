/*
 * Toggles the entity's seven_three player variable and reports the new value on the server side.
 * The value is read, inverted, written back and synced, then read again for the message.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SevenToThreeBProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SevenToThreeB!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Reading falls back to a fresh PlayerVariables when the capability is absent, but the
			// write below then changes nothing. For example, a stored false gives _setval true.
			boolean _setval = (!((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).seven_three == true));
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.seven_three = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The func_201670_d() check limits the message to the server side. The message reads the
		// stored value after the toggle, so the example above prints "7:3 = true".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"7:3 = " + ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).seven_three)),
					(true));
		}
	}
}
