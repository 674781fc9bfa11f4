// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraftforge.fml.client.registry.ClientRegistry, the registered key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> keyBindings = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}

	public static List<KeyBinding> hostKeyBindings() {
		return keyBindings;
	}
}
