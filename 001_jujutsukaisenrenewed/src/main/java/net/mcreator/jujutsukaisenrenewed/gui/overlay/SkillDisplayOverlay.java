/*
 * Client side only: after the helmet overlay each frame, draws the local player's stored values as
 * text in the top-left corner. SkillDisplayOverlayIngame gates all drawing. Within that gate,
 * IfWholeGui selects the labelled view, with energy, armour and four slots, and IfGui selects the
 * two bare numbers. Both views read one PlayerVariables object taken from the player's capability.
 */
package net.mcreator.jujutsukaisenrenewed.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.procedures.IfGuiProcedure;
import net.mcreator.jujutsukaisenrenewed.procedures.IfWholeGuiProcedure;
import net.mcreator.jujutsukaisenrenewed.procedures.SkillDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillDisplayOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Limits drawing to the pass after the helmet element, so the text is drawn once per
		// frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (SkillDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// If the capability is absent, a fresh PlayerVariables with its default values is
				// drawn instead, so the text still appears.
				JujutsuKaisenRenewedModVariables.PlayerVariables vars = entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables());
				FontRenderer font = Minecraft.func_71410_x().field_71466_p;
				// The whole HUD: labelled values and the four slots the spell key casts from.
				if (IfWholeGuiProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					// Text starts at x = 5 with rows 10 pixels apart, and a 15-pixel gap between
					// armour at y = 15 and slot 1 at y = 30; -1 is 0xFFFFFFFF, opaque white.
					font.func_238421_b_(event.getMatrixStack(), "Cursed Energy: " + vars.curse_energy_show, 5, 5, -1);
					font.func_238421_b_(event.getMatrixStack(), "Armor: " + vars.armor, 5, 15, -1);
					font.func_238421_b_(event.getMatrixStack(), "1: " + vars.slot1, 5, 30, -1);
					font.func_238421_b_(event.getMatrixStack(), "2: " + vars.slot2, 5, 40, -1);
					font.func_238421_b_(event.getMatrixStack(), "3: " + vars.slot3, 5, 50, -1);
					font.func_238421_b_(event.getMatrixStack(), "4: " + vars.slot4, 5, 60, -1);
				}
				// The numbers-only mode: the two values without labels.
				if (IfGuiProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					// Concatenating with an empty string turns each value into its string form;
					// these rows use the same y = 5 and 15 as the labelled view.
					font.func_238421_b_(event.getMatrixStack(), "" + vars.curse_energy_show, 5, 5, -1);
					font.func_238421_b_(event.getMatrixStack(), "" + vars.armor, 5, 15, -1);
				}
			}
		}
	}
}
