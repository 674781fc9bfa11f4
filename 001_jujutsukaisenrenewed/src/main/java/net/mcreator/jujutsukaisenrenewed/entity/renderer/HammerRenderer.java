/*
 * Client side only: when Forge fires the model registry event, ties the entity type held in
 * HammerItem.arrow to a flat sprite renderer that draws it with the game's item renderer.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import net.mcreator.jujutsukaisenrenewed.item.HammerItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only renderer of the hammer's projectile: drawn as its item, the nail.
 */
@OnlyIn(Dist.CLIENT)
public class HammerRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SpriteRenderer draws the entity as a camera-facing item image, using the item
			// renderer passed in here.
			RenderingRegistry.registerEntityRenderingHandler(HammerItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
