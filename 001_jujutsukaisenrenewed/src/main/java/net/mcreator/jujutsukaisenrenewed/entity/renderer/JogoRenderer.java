/*
 * Client side only: on the model registry event, gives the type in JogoEntity.entity a humanoid
 * renderer with a single fixed texture and an armour layer on top.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import net.mcreator.jujutsukaisenrenewed.entity.JogoEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only registration for Jogo, using the stock biped model and renderer.
 */
@OnlyIn(Dist.CLIENT)
public class JogoRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(JogoEntity.entity, renderManager -> {
				// The body model is at scale 0.0F, not inflated, and 0.5 sets the shadow radius.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// All Jogo entities share this texture; the entity argument is not
						// consulted.
						return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/jogo.png");
					}
				};
				// Two larger models, grown by 0.5 and 1.0, draw the worn armour around the body
				// instead of clipping into it.
				customRender.func_177094_a(
						new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}
}
