/*
 * Records "infinity" in one of four per-player slots, picked by the player's stored spell number,
 * then tells the player which slot was set. The player data comes through a capability on the
 * entity. Each write pushes the changed data out by calling syncPlayerVariables. The same call
 * path reads the spell number fresh for each of the four checks and again for the message.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class InfinitySpellBookRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The map is expected to carry the entity under the key "entity". A missing key logs a
		// warning and returns. A key whose value is null returns silently with nothing changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure InfinitySpellBookRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, orElse supplies a new default PlayerVariables only for the
		// comparison, and the later ifPresent then writes nothing. Only spell values 1 to 4 match
		// a branch, so any other value leaves every slot as it was.
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 1) {
			{
				String _setval = ("infinity");
				// The slot is set before syncPlayerVariables is called, so the synced data already
				// holds the new value.
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot1 = _setval;
							capability.syncPlayerVariables(entity);
						}
				);
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 2) {
			{
				String _setval = ("infinity");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot2 = _setval;
							capability.syncPlayerVariables(entity);
						}
				);
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 3) {
			{
				String _setval = ("infinity");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot3 = _setval;
							capability.syncPlayerVariables(entity);
						}
				);
			}
		}
		if ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell == 4) {
			{
				String _setval = ("infinity");
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.slot4 = _setval;
							capability.syncPlayerVariables(entity);
						}
				);
			}
		}
		// The message is sent for any spell value, including one that matched no branch; for
		// example, spell 5 still produces "set slot5" although no slot was written.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("set slot" + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell)), (false));
		}
	}
}
