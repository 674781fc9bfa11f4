// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the context of the mod being loaded; gives registry names their namespace.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** "minecraft" until the host starts loading the mod, then the mod id (one mod, so it stays set). */
	public String getActiveNamespace() {
		return activeNamespace;
	}

	/** Host: the mod id whose loading begins. */
	public void hostSetActiveNamespace(String namespace) {
		activeNamespace = namespace;
	}
}
