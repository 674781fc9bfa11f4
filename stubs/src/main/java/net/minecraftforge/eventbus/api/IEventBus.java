// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void unregister(Object target);

	void post(Event event);
}
