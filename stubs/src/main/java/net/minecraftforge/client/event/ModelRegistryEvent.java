// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraftforge.client.event.ModelRegistryEvent, fired on the mod bus when renderers may be registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
