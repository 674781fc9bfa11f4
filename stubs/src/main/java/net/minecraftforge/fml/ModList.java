// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the list of loaded mods and their files.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	/** Host: adds the mod it loads. */
	public void hostAdd(String modId, ModFileInfo info) {
		files.put(modId, info);
	}
}
