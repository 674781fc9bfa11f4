/*
 * Client side only: after the game draws its helmet overlay each frame, asks
 * BlindDisplayOverlayIngame about the local player and, when it answers true, fills the whole
 * scaled window with opaque black.
 */
package net.mcreator.jujutsukaisenrenewed.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.mcreator.jujutsukaisenrenewed.procedures.BlindDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlindOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The Post event fires once per HUD element; checking for HELMET makes the fill happen
		// once per frame, after that element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// A blindfold without Six Eyes covers the whole screen in black.
			if (BlindDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// 0xFF000000 is ARGB with full alpha, so nothing of the world shows through; the
				// rectangle runs from (0, 0) to (w, h).
				AbstractGui.func_238467_a_(event.getMatrixStack(), 0, 0, w, h, 0xFF000000);
			}
		}
	}
}
