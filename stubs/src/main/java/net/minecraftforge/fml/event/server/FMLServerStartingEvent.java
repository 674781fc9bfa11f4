// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the server starting event, posted on the Forge bus.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * No getServer, unlike Forge.
 */
public class FMLServerStartingEvent extends Event {
}
