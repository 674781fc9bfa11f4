/*
 * Copies the item stack's name text into one of four per-player slots, chosen by the player's
 * current spell number, then tells the player which slot was set. Each spell check reads the
 * player-variables capability anew, and a write happens only when the capability is present on the
 * entity. The message is built from the spell value after those writes, whatever that value is.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class BookSelectProcedure {

	/**
	 * Expects "entity" and "itemstack" in the map; if either is missing or null, the procedure
	 * returns without changing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A warning is logged only when the key is absent; a key present with a null value
			// returns silently.
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure BookSelect!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency itemstack for procedure BookSelect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// When the entity lacks the capability, orElse supplies a fresh default PlayerVariables,
		// so the comparison runs on default values and the matching ifPresent below then writes
		// nothing.
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 1) {
			{
				// The slot stores the string form of itemstack.func_200301_q(), e.g. spell 2 puts
				// that text into slot2 and leaves slots 1, 3 and 4 untouched.
				String _setval = (itemstack.func_200301_q().getString());
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slot1 = _setval;
							// Syncing after each write keeps the copy that syncPlayerVariables
							// pushes in step with the changed slot.
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 2) {
			{
				String _setval = (itemstack.func_200301_q().getString());
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 3) {
			{
				String _setval = (itemstack.func_200301_q().getString());
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 4) {
			{
				String _setval = (itemstack.func_200301_q().getString());
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.slot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Runs even when spell is outside 1 to 4 and no slot was written; the message then just
		// reports that number, e.g. "set slot0" for spell 0.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent("set slot"
									+ (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell),
							(false));
	}

}
