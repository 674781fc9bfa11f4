// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraftforge.fml.client.registry.RenderingRegistry, the renderer factory of each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		factories.put(type, factory);
	}

	/** The factory registered for the type, or null. */
	public static IRenderFactory<?> hostFactory(EntityType<?> type) {
		return factories.get(type);
	}
}
