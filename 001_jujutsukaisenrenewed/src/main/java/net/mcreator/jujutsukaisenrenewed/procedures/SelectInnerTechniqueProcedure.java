/*
 * Grants an entity its Inner Technique once. The first of seven category counters, checked in a
 * fixed order, that is strictly greater than the entity's limitTech decides which technique it
 * gets. The choice is stored in the player-variables capability as inner_tech, and the inner flag
 * is set to true. Each write is synced straight away, and players are told about it on the server
 * side. While inner is already true, the procedure does nothing.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SelectInnerTechniqueProcedure {

	/**
	 * Reads every value again from the capability, falling back to a fresh default PlayerVariables
	 * when it is absent. Nothing is returned; the only results are the capability writes and the
	 * chat message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key that is present but holds null
		// returns silently; both cases stop before any cast.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SelectInnerTechnique!");
			return;
		}
		// The caller must put an Entity under "entity", or this cast throws.
		Entity entity = (Entity) dependencies.get("entity");
		double limit = 0;
		// The inner flag is the gate that makes this a one-time grant: once any branch below sets
		// it, later calls skip everything.
		if (!((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).inner)) {
			// The counters are tested in the order plants, destroy, death, create, absorbtion,
			// travel, mind, and the first strict winner is taken even if a later one is higher.
			// For example, with limitTech 5, plants 6 and mind 20, the result is "plants_". With
			// plants 5 and destroy 8, plants fails because 5 > 5 is false, so the result is
			// "destroy_".
			if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).plants) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// The stored value is the category name followed by a trailing underscore;
					// every branch keeps that same form.
					String _setval = ("plants_");
					// ifPresent makes the write a no-op for entities without the capability. The
					// sync runs inside the lambda, so each field change is pushed on its own,
					// which means two syncs per grant.
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// inner is set only after inner_tech is written, so once the flag reads true a
					// technique string has already been stored.
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The status message goes only to players, and only when the world is not
				// client-side, so it is sent once from the server rather than also from the client
				// copy.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).destroy) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// Reached only when plants did not exceed limitTech; the same three steps
					// follow as in the plants branch.
					String _setval = ("destroy_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).death) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// Reached only when plants and destroy both failed the strict comparison.
					String _setval = ("death_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).create) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// Reached only after plants, destroy and death have all failed.
					String _setval = ("create_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).absorbtion) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// Reached only after the four earlier counters have all failed.
					String _setval = ("absorbtion_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).travel) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// Reached only after the five earlier counters have all failed.
					String _setval = ("travel_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			} else if (((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).mind) > ((entity
					.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).limitTech)) {
				{
					// This is the last category. If mind also fails, no field is written and inner
					// stays false, so a later call can still grant a technique once a counter
					// passes limitTech.
					String _setval = ("mind_");
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner_tech = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (true);
					entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You acquired Inner Technique, press X to use it")), (false));
			}
		}
	}
}
