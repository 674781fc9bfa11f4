// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): registers capabilities, kept by the name of their class.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> capabilities = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName();
		if (capabilities.containsKey(name))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		// Injects nothing here, unlike Forge, which fills @CapabilityInject fields.
		capabilities.put(name, new Capability<>(name, storage, factory));
	}

	/** Host: the capability registered for the class (for the @CapabilityInject fields), or null. */
	public Capability<?> hostGet(Class<?> type) {
		return capabilities.get(type.getName());
	}
}
