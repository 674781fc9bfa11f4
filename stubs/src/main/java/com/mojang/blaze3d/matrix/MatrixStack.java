// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): com.mojang.blaze3d.matrix.MatrixStack; the host records drawing without transforms, so it holds nothing.
package com.mojang.blaze3d.matrix;

/**
 * Empty; the real class keeps a transform stack.
 */
public class MatrixStack {
}
