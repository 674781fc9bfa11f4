// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.settings.KeyBinding; the host presses a registered binding by name or key letter.
package net.minecraft.client.settings;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinding {
	private final String description;
	private final InputMappings.Input key;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		// The category is dropped; Minecraft keeps it and records the binding in its global list.
		this.key = new InputMappings.Input(keyCode);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	/**
	 * Presses or releases the registered binding whose description ends with name (case and underscores ignored) or whose key is the
	 * one-letter name: posts InputEvent.KeyInputEvent on the Forge bus. False when no binding matches.
	 */
	public static boolean hostKey(String name, boolean press) {
		String wanted = name.replace("_", "").toLowerCase();
		for (KeyBinding binding : ClientRegistry.hostKeyBindings()) {
			// A one-letter name is a key (every description ends with some letter).
			if (name.length() == 1 ? binding.key.func_197937_c() == Character.toUpperCase(name.charAt(0))
					: binding.description.replace("_", "").toLowerCase().endsWith(wanted)) {
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(binding.key.func_197937_c(), 0, press ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0));
				return true;
			}
		}
		return false;
	}
}
