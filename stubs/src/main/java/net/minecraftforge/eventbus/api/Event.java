// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base of every event posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}
}
