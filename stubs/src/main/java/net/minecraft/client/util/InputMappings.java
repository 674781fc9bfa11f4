// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.util.InputMappings, only its Input (a key code).
package net.minecraft.client.util;

public class InputMappings {
	public static final class Input {
		private final int keyCode;

		/**
		 * Keyboard key only, no type.
		 */
		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		/** The GLFW key code; letters and digits are their upper-case ASCII codes. */
		public int func_197937_c() {
			return keyCode;
		}
	}
}
