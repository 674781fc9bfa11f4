package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.minecraft.entity.Entity;

/**
 * A hammer nail hit the entity: marks it "nail" in its persistent data, which the straw doll
 * (StrawDollRightClickedInAir) reads to damage it.
 */
public class HammerBulletHitsLivingEntityProcedure {

	/**
	 * A missing world key still aborts, even though only the entity is used.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure HammerBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure HammerBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is kept in the entity's persistent data and is never cleared here, so it stays
		// set after the hit.
		entity.getPersistentData().func_74757_a("nail", (true));
	}
}
