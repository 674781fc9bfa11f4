// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the loader that starts the mod as Forge does, and the server with its one world and one player.
package host;

import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Host {
	/** What loading the mod leaves; the mod is loaded once per JVM. */
	public static String modId;
	private static ModFileScanData scan;
	private static IEventBus modBus;
	private static Object mod;
	public CommandDispatcher<CommandSource> commands;
	public MinecraftServer server;
	public ServerWorld world;
	public ClientPlayerEntity player;

	/**
	 * Loads the mod as HOST.md "How it loads the mod" describes (on the first call only), then starts a fresh
	 * server with its world and player, so each call begins from a clean world.
	 */
	public static synchronized Host start() {
		try {
			if (mod == null)
				load();
			Host host = new Host();
			host.startServer();
			return host;
		} catch (Exception e) {
			throw new RuntimeException("the host could not start the mod: " + e, e);
		}
	}

	private static void load() throws Exception {
		// 1. mods.toml: the mod id, and the scan data of the classes beside it.
		URL toml = Thread.currentThread().getContextClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the classpath");
		try (InputStream in = toml.openStream()) {
			modId = readModId(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		scan = new ModFileScanData();
		String tomlUrl = toml.toString();
		URL root = new URL(tomlUrl.substring(0, tomlUrl.length() - "META-INF/mods.toml".length()));
		ClasspathFiles.each(root, "", (name, in) -> {
			if (name.endsWith(".class"))
				scan.hostAddClass(in);
		});
		ModList.get().hostAdd(modId, new ModFileInfo(new ModFile(scan)));

		// 2. The @Mod class, constructed with its own bus current; then the automatic subscribers.
		modBus = new EventBus();
		FMLJavaModLoadingContext.hostSetCurrent(new FMLJavaModLoadingContext(modBus));
		ModLoadingContext.get().hostSetActiveNamespace(modId);
		Object constructed = null;
		for (ModFileScanData.AnnotationData a : annotations(Mod.class))
			if (modId.equals(a.getAnnotationData().get("value")))
				constructed = classOf(a.getClassType()).getDeclaredConstructor().newInstance();
		if (constructed == null)
			throw new IllegalStateException("no @Mod(\"" + modId + "\") class in the scan data");
		for (ModFileScanData.AnnotationData a : annotations(Mod.EventBusSubscriber.class)) {
			Object modid = a.getAnnotationData().get("modid");
			Object sides = a.getAnnotationData().get("value");
			if (modid != null && !modId.equals(modid) || sides instanceof List && !((List<?>) sides).contains("CLIENT"))
				continue;
			boolean modBusWanted = "MOD".equals(a.getAnnotationData().get("bus"));
			(modBusWanted ? modBus : MinecraftForge.EVENT_BUS).register(classOf(a.getClassType()));
		}

		// 3. Mod bus: each registry event, then its object holders (a block's item reads the block holder);
		// setup, capabilities, attributes, client setup, models.
		register(Block.class, ForgeRegistries.BLOCKS);
		register(Item.class, ForgeRegistries.ITEMS);
		register(EntityType.class, ForgeRegistries.ENTITIES);
		register(Effect.class, ForgeRegistries.POTIONS);
		register(ParticleType.class, ForgeRegistries.PARTICLE_TYPES);
		register(SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
		modBus.post(new FMLCommonSetupEvent());
		for (ModFileScanData.AnnotationData a : annotations(CapabilityInject.class)) {
			if (a.getTargetType() != ElementType.FIELD)
				continue;
			Capability<?> cap = CapabilityManager.INSTANCE.hostGet(classOf((Type) a.getAnnotationData().get("value")));
			if (cap != null)
				putStatic(classOf(a.getClassType()).getDeclaredField(a.getMemberName()), cap);
		}
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		attributes.hostMap().forEach(GlobalEntityTypeAttributes::put);
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		mod = constructed;
	}

	/** A fresh server, world and player, with the Forge bus events of a server start and the log-in. */
	private void startServer() {
		server = new MinecraftServer();
		world = new ServerWorld(server);
		server.func_191949_aK().hostLoad();

		// Forge bus: biome loading, commands, server start.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent());
		commands = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());

		// 4. The one player, both the server's and the client's; then the log-in.
		player = new ClientPlayerEntity(server, world, "Dev");
		player.func_70107_b(0, 4, 0);
		world.func_217376_c(player);
		Minecraft.func_71410_x().field_71439_g = player;
		NetworkRegistry.hostPlayer = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** n server ticks: ServerTickEvent START, every entity's tick, world time, ServerTickEvent END, PlayerTickEvent START/END. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Entity e : new ArrayList<>(world.entities))
				if (e.func_70089_S())
					e.func_70071_h_();
			world.entities.removeIf(e -> !e.func_70089_S() && e != player);
			world.hostAdvanceTime();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}

	/** The first modId of the [[mods]] table. */
	static String readModId(String toml) {
		String section = "";
		for (String line : toml.split("\n")) {
			line = line.trim();
			if (line.startsWith("["))
				section = line;
			else if (section.equals("[[mods]]") && line.startsWith("modId")) {
				String value = line.substring(line.indexOf('=') + 1).trim();
				return value.substring(1, value.indexOf(value.charAt(0), 1));
			}
		}
		throw new IllegalStateException("mods.toml names no modId under [[mods]]");
	}

	private static List<ModFileScanData.AnnotationData> annotations(Class<?> annotation) {
		Type type = Type.getType(annotation);
		List<ModFileScanData.AnnotationData> found = new ArrayList<>();
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(type))
				found.add(a);
		return found;
	}

	private static Class<?> classOf(Type type) throws ClassNotFoundException {
		return Class.forName(type.getClassName(), true, Thread.currentThread().getContextClassLoader());
	}

	/** Posts the registry event, then gives each @ObjectHolder field the entry of its name when that entry is in this registry and fits the field. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void register(Class type, IForgeRegistry registry) throws Exception {
		modBus.post(new RegistryEvent.Register(type, registry));
		for (ModFileScanData.AnnotationData a : annotations(ObjectHolder.class)) {
			if (a.getTargetType() != ElementType.FIELD)
				continue;
			String name = (String) a.getAnnotationData().get("value");
			ResourceLocation key = new ResourceLocation(name.contains(":") ? name : modId + ":" + name);
			Field field = classOf(a.getClassType()).getDeclaredField(a.getMemberName());
			if (registry.containsKey(key) && field.getType().isInstance(registry.getValue(key)))
				putStatic(field, registry.getValue(key));
		}
	}

	/** Writes a static field, final or not (the class is initialised first, so its initialiser does not undo the write). */
	private static void putStatic(Field field, Object value) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
