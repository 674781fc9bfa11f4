// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraftforge.client.event.InputEvent, keyboard input on the client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int action;

		/** key: GLFW key code; action: GLFW_PRESS, GLFW_RELEASE or GLFW_REPEAT. */
		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			// Drops scanCode and modifiers, which Forge keeps.
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getAction() {
			return action;
		}
	}
}
