// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.EntityRendererManager, handed to each renderer factory; the host keeps the renderers in Minecraft.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
