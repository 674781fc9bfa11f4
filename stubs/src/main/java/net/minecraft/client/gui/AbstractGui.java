// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.gui.AbstractGui; blits and fills are recorded as text lines, not painted.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	static final List<String> drawn = new ArrayList<>();

	/** blit: the bound texture's region u,v of a texWidth x texHeight image, drawn at x,y with size width x height. */
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		// u, v and the texture size are ignored; Minecraft uses them to pick the region.
		drawn.add("blit " + Minecraft.func_71410_x().func_110434_K().hostBound() + " x=" + x + " y=" + y + " w=" + width + " h=" + height);
	}

	/** fill: a rectangle of one ARGB colour. */
	public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
		drawn.add("fill " + x1 + "," + y1 + "-" + x2 + "," + y2 + " #" + String.format("%08x", color));
	}

	/** What was drawn since the last call, which it clears. */
	public static List<String> hostTakeDrawn() {
		List<String> lines = new ArrayList<>(drawn);
		drawn.clear();
		return lines;
	}
}
