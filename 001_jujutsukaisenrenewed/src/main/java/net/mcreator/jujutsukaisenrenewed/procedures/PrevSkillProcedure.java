/*
 * Steps an entity's selected spell slot down by one and wraps anything below 1 back to 4, syncing
 * the capability after each write. When func_201670_d is false, it then passes the player a "slot
 * N" text through func_146105_b.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PrevSkillProcedure {


	public static void executeProcedure(Map<String, Object> dependencies) {
// A null or absent entity ends the procedure with nothing changed; the warning is logged only when
// the key is absent.
if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure PrevSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The new value is computed before ifPresent so the lambda captures an effectively
			// final local. Without the capability nothing is written.
			double _setval = ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell - 1);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Reads back the value just stored, so the wrap sees the decrement. Example: spell 1
		// becomes 0, then 4; spell 3 becomes 2 and stays. Whole-number slots therefore cycle
		// through 4, 3, 2, 1.
		if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell < 1)) {
			{
				double _setval = 4;
				entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checked after both writes, so the text shows the final slot. Because spell is a double,
		// it reads like "slot 4.0".
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(("slot " + ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).spell))), (true));
		}
	}

}
