// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the console's output, where chat, action bar and host lines go.
package host;

public class Out {
	private static StringBuilder captured;

	public static void println(String line) {
		if (captured != null)
			captured.append(line).append('\n');
		else
			System.out.println(line);
	}

	/** Collects what is printed until stopCapture, so the console can hand a line's output back. */
	public static void startCapture() {
		captured = new StringBuilder();
	}

	public static String stopCapture() {
		String s = captured == null ? "" : captured.toString();
		captured = null;
		return s;
	}
}
