// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.gui.screen.Screen; the host never opens one.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.AbstractGui;

public abstract class Screen extends AbstractGui {
}
