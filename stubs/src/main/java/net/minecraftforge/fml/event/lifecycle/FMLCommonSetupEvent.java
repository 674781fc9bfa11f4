// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the common setup event, posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * No enqueueWork, unlike Forge.
 */
public class FMLCommonSetupEvent extends Event {
}
