// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.SpawnEggItem, the egg of an entity type.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
	/** The host summons mobs by name, not from eggs, and draws no egg colours, so only the item is kept. */
	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
	}
}
