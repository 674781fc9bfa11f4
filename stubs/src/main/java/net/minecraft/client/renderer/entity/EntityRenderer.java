// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.EntityRenderer, draws one kind of entity; drawing is reported as text.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * The manager is dropped; Minecraft keeps it.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	public abstract ResourceLocation func_110775_a(T entity);

	/** Renders the entity once and says what was drawn: here its texture (or "missing <texture>"). */
	public String hostRender(T entity) {
		return "texture=" + TextureManager.hostTexture(func_110775_a(entity));
	}
}
