/*
 * Handles the reset-stats command. Each entity in the list from world.func_217369_A whose
 * func_145748_c_ string equals command parameter "0" has its numeric player variables set to 0 and
 * its flags set to false, with each write synced on its own. GenerateCursedEnergyProcedure then
 * runs for that entity with the same world. World, entity and cmdparams must all be present and
 * non-null, or nothing happens.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class ResetStatsCommandExecutedProcedure {


	public static void executeProcedure(Map<String, Object> dependencies) {
// Checks run in the order world, entity, cmdparams, and the first null one stops the procedure.
// The warning is logged only when the key is absent rather than mapped to null.
if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure ResetStatsCommandExecuted!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure ResetStatsCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency cmdparams for procedure ResetStatsCommandExecuted!");
			return;
		}
		// The casts assume the caller stored these types under these keys; a value of another type
		// would throw ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Raw HashMap whose keys are argument positions as strings; only "0" is read here.
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// Iterating a copy keeps the loop stable if a sync or GenerateCursedEnergyProcedure
		// changes the world's list mid-loop. Several entities sharing the matched name are each
		// reset in turn.
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// The anonymous class only wraps the lookup of parameter "0". It is rebuilt and called
			// once per entity in the list.
			if (((entityiterator.func_145748_c_().getString()).equals(new Object() {
				public String getText() {
					// Cast to String, so a parameter stored as another type would throw
					// ClassCastException.
					String param = (String) cmdparams.get("0");
					if (param != null) {
						return param;
					}
					// A missing parameter gives an empty string instead of null, so the equals
					// call above cannot throw.
					return "";
				}
			}.getText()))) {
				{
					// Every write below targets the matching entityiterator, not the entity that ran
					// the command, so /resetStats <name> resets that player. Each field is written
					// and synced separately, so a client may receive many updates per reset.
					double _setval = 0;
					// ifPresent skips an entity without the capability, leaving it unchanged, but
					// GenerateCursedEnergyProcedure below still runs for it.
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.max_cursed_energy = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Control = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Cursed_Energy = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// spell is zeroed here, below the range of 1 to 4 that PrevSkillProcedure
					// wraps into. The next PrevSkill call then gives -1, which wraps to 4.
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spell = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fingers = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.plants = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.destroy = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.death = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.create = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.absorbtion = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.travel = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mind = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fingers = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// From here the fields are booleans, so each block uses a boolean local;
					// otherwise the pattern matches the numeric blocks above.
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.speak = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SixEyes = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vesel = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.inner = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DivergentFist = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = (false);
					entityiterator.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Miracles = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// Runs only after every field above has been zeroed, so cursed energy is generated
				// from the reset state. Only world and the matched player (as entity) are passed
				// on. This call repeats for each matching name.
				GenerateCursedEnergyProcedure
						.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("world", world),
										new AbstractMap.SimpleEntry<>("entity", entityiterator))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}

}
