// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): com.mojang.blaze3d.vertex.IVertexBuilder, where drawn geometry goes; the host takes one call per model box instead of vertices.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** One model box was drawn. */
	void hostBox();
}
