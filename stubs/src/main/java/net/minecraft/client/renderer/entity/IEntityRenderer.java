// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.IEntityRenderer, a renderer that has a model (for its layers).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/**
 * Lacks Minecraft's getEntityModel.
 */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
}
