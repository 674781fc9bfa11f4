// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.Minecraft, the client: its player, HUD, font, textures; the host asks it to draw the HUD and the entities as text.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** The client's player, set by the host. */
	public ClientPlayerEntity field_71439_g;
	public final IngameGui field_71456_v = new IngameGui();
	public final FontRenderer field_71466_p = new FontRenderer();
	/** The open screen: the host opens none. */
	public Screen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	/**
	 * A fixed scaled size; Minecraft's window follows the real framebuffer and GUI scale.
	 */
	private final MainWindow window = new MainWindow(427, 240);
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** Draws the HUD once: RenderGameOverlayEvent.Pre and .Post for every element type; returns what was drawn. */
	public List<String> hostRenderHud() {
		AbstractGui.hostTakeDrawn();
		MatrixStack matrixStack = new MatrixStack();
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
			// Post follows Pre even when Pre is cancelled; Forge's HUD then skips the element and
			// its Post.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, type, window));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, type, window));
		}
		return AbstractGui.hostTakeDrawn();
	}

	/** Renders each entity once with the renderer its type's factory built (one per type); one line per entity. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public List<String> hostRenderEntities(List<Entity> entities) {
		List<String> lines = new ArrayList<>();
		for (Entity entity : entities) {
			EntityType<?> type = entity.func_200600_R();
			IRenderFactory factory = RenderingRegistry.hostFactory(type);
			if (factory == null) {
				lines.add(type.getRegistryName() + " renderer=none");
				continue;
			}
			// Built on first use and cached per type; Forge builds every renderer once when
			// resources load.
			EntityRenderer renderer = renderers.computeIfAbsent(type, t -> factory.createRenderFor(new EntityRendererManager()));
			String name = renderer.getClass().getName();
			lines.add(type.getRegistryName() + " renderer=" + name.substring(name.lastIndexOf('.') + 1) + " " + renderer.hostRender(entity));
		}
		return lines;
	}
}
