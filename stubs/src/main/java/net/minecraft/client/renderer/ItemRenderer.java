// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.ItemRenderer; the sprite renderer names the item it would draw, so this holds nothing.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
