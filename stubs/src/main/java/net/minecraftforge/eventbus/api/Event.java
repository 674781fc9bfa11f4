// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base of every event posted on an event bus (none is cancelled here).
package net.minecraftforge.eventbus.api;

public class Event {
}
