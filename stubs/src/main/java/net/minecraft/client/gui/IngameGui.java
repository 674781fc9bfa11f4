// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.gui.IngameGui, the in-game HUD.
package net.minecraft.client.gui;

public class IngameGui extends AbstractGui {
}
