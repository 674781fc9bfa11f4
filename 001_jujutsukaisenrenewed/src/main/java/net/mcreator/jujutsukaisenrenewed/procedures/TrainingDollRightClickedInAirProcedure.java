/*
 * Raises a player's Control value by 0.01 each time this procedure runs, echoes the new value to
 * the player, then puts the held item on a cooldown that grows with Control. The entity and item
 * stack come from the dependencies map and must both be non-null.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class TrainingDollRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure TrainingDollRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency itemstack for procedure TrainingDollRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			// If the capability is absent, the sum is computed on fresh defaults but never stored,
			// because ifPresent skips the assignment.
			final double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control + 0.01);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Control = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// The message is built only on the non-client side and is formatted to at most two
		// decimals.
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(new DecimalFormat("##.##").format((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control)),
					(false));
		}
		// Cooldown length is 10 + 5 × Control, truncated to an int; for example, Control 2.0 gives
		// 20.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (10
					+ 5 * (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control));
	}

}
