/*
 * Draws a cursed-energy bar on the in-game HUD for the local player each frame. A single static
 * handler on the Forge event bus reacts after the helmet overlay element is rendered. It sets up
 * blending, lays down a strip of empty bar segments, draws one 10 by 10 pip for each procedure
 * (Is1 to Is11) that returns true for the player, and prints the player's Cursed_Energy value over
 * the bar. Render state switched off at the start is switched back on at the end, so the draws
 * must stay between those two groups of calls.
 */
package net.mcreator.jujutsukaisenrenewed.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModVariables;
import net.mcreator.jujutsukaisenrenewed.procedures.Is10Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is11Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is1Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is2Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is3Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is4Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is5Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is6Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is7Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is8Procedure;
import net.mcreator.jujutsukaisenrenewed.procedures.Is9Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration is done by the annotation alone, so the class holds no state and is never
 * constructed; all positions are recomputed from the window on every call.
 */
@Mod.EventBusSubscriber
public class EnergyBarOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post events fire once per HUD element, so this filter makes the bar draw once per frame
		// instead of once per element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			// The bar is anchored to the screen centre, so it follows window resizes; with width
			// 427 and height 240, posX is 213 and posY is 120, and the strip starts at y 197.
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			int posX = w / 2;
			int posY = h / 2;
			World entityWorld = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// The player is looked up fresh each frame; the null check only guards the position
			// and world reads below, and the rest of the method still runs with this value.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				entityWorld = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			// Depth testing and depth writes are turned off so the flat sprites are not hidden by,
			// or written into, the depth of the world behind them.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			// Colour channels use normal alpha blending while destination alpha is replaced by
			// source alpha, which lets the transparent parts of the textures show the game
			// through.
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			RenderSystem.disableAlphaTest();
			// The empty texture is rebound before every segment, so each block can be moved or
			// removed without depending on the one before it.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				// Each call passes a screen position, texture offset 0,0, and 16 for the drawn
				// size and the texture size, so the whole texture is drawn at 16 by 16 pixels.
				IngameGui.func_238463_a_(event.getMatrixStack(),posX-6, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+9, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+27, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+45, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+63, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				// The ten segments are not drawn in left-to-right order; sorted, their offsets run
				// -6, 0, 9, 18, 27, 36, 45, 54, 63, 72, and because each is 16 wide they overlap
				// into one continuous strip from posX-6 to posX+88.
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+0, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+18, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+36, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+54, posY+77,0, 0, 16,16,16,16);}
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/empty_bar.png"));

			{
				IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
				IngameGui.func_238463_a_(event.getMatrixStack(),posX+72, posY+77,0, 0, 16,16,16,16);}

			// Each pip is drawn only when its procedure returns true for a map holding the player
			// under the key "entity"; the checks are independent, so any combination of pips can
			// appear.
			if (Is10Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The full texture is bound inside each branch, so a pip still draws with the
				// right texture even when the pips before it were skipped.
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX-4, posY+81,0, 0, 10,10,10,10);}
			}

			// Pips sit 8 pixels apart starting at posX-4, in the order Is10, Is11, Is9 and then
			// down to Is1 at posX+76; with a 10 pixel width, the last pip ends at posX+86, inside
			// the strip's right edge at posX+88.
			if (Is11Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+4, posY+81,0, 0, 10,10,10,10);}
			}

			// Pips are drawn at posY+81 with a height of 10, so they fill rows 81 to 91 of the
			// strip's rows 77 to 93 and leave a 4 pixel border above and 2 below.
			if (Is9Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+12, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is8Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+20, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+28, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+36, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+44, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+52, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+60, posY+81,0, 0, 10,10,10,10);}
			}

			if (Is2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+68, posY+81,0, 0, 10,10,10,10);}
			}

			// The rightmost pip position is taken by Is1, so reordering these blocks changes which
			// procedure lights which slot.
			if (Is1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("jujutsu_kaisen_renewed:textures/full.png"));

				{
					IngameGui ingameGui = Minecraft.func_71410_x().field_71456_v;
					IngameGui.func_238463_a_(event.getMatrixStack(),posX+76, posY+81,0, 0, 10,10,10,10);}
			}
			// The text is drawn after every sprite, so it sits on top of the bar near its left
			// end. If the player has no PlayerVariables capability, a freshly constructed
			// PlayerVariables supplies the Cursed_Energy value shown.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),

					"" + (entity.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new JujutsuKaisenRenewedModVariables.PlayerVariables())).Cursed_Energy + "",

							posX+5, posY+82, -205);

			// This restores depth writes, depth testing, alpha testing and a white colour after
			// drawing, so HUD elements rendered later do not inherit the state set at the start.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1F, 1F, 1F, 1F);
		}
	}



}
