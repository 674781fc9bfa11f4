// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the client setup event, posted on the mod bus after the common setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * No enqueueWork, unlike Forge.
 */
public class FMLClientSetupEvent extends Event {
}
