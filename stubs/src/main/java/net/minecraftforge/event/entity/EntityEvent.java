// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base of events about one entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	/**
	 * Drops the entity; Forge keeps it for getEntity().
	 */
	public EntityEvent(Entity entity) {
	}
}
