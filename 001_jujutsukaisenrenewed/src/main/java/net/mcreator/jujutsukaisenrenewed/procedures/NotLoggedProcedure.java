/*
 * Reports whether an entity's player variables show it as not logged in while a real password is
 * set: logged must be false, and password must be neither empty nor "none". A missing entity
 * yields false.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;

public class NotLoggedProcedure {


	public static boolean executeProcedure(Map<String, Object> dependencies) {
// A key that is present but mapped to null returns false silently; the warning is logged only when
// the key is absent.
if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure NotLogged!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each of the three reads fetches the capability again. When the capability is absent, a
		// new PlayerVariables is used, so the answer then rests on that class's defaults. Example:
		// logged false with password "none" gives false.
		return ((!((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).logged))
				&& (!((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).password.equals(""))))
				  && (!((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).password.equals("none")));
	}

}
