package net.mcreator.jujutsukaisenrenewed.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

/**
 * Each use raises Control by 0.01, shows the new value and puts the held item on cooldown.
 */
public class TrainingDollRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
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
			// Repeated addition of 0.01 as a double builds up rounding drift, which the display
			// below hides.
			double _setval = (double) ((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control + 0.01);
			entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Control = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent(""
									+ (new DecimalFormat("##.##")
											.format((entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control))),
							false);
		}
		// The cooldown is 10 + Control*2 ticks, cut to int. Control 1.0 gives 12 ticks, so it
		// grows by one tick for every 0.5 of Control. It is read after the increment, so the new
		// value counts.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(),
					(int) (10 + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Control * 2));
		}
	}
}
