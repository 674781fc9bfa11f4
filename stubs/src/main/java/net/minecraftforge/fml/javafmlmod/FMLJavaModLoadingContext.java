// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the loading context that hands the mod its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus;

	public FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Host: the context of the mod being loaded (one mod, so it stays set). */
	public static void hostSetCurrent(FMLJavaModLoadingContext context) {
		current = context;
	}
}
