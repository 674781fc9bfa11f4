// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): com.mojang.blaze3d.platform.GlStateManager, only its blend factors.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	/**
	 * Two factors each; the real enums have many.
	 */
	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}
}
