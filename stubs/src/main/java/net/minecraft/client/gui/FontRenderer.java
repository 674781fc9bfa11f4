// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.gui.FontRenderer; text drawn is recorded as a line with its position.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/** drawString: records the text and returns the x where it ends (6 pixels a character, the usual width in the default font). */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		AbstractGui.drawn.add("text \"" + text + "\" x=" + num(x) + " y=" + num(y));
		// A fixed width; Minecraft measures each glyph.
		return (int) x + 6 * text.length();
	}

	private static String num(float f) {
		return f == (int) f ? Integer.toString((int) f) : Float.toString(f);
	}
}
