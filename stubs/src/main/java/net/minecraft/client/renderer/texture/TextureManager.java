// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.texture.TextureManager, which texture is bound; textures are looked up on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		// Only recorded; Minecraft also loads it.
		bound = texture;
	}

	/** The bound texture as drawing prints it. */
	public String hostBound() {
		return bound == null ? "none" : hostTexture(bound);
	}

	/** The texture's name, or "missing <name>" when assets/<namespace>/<path> is not on the classpath. */
	public static String hostTexture(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		return Thread.currentThread().getContextClassLoader().getResource(path) == null ? "missing " + texture : texture.toString();
	}
}
