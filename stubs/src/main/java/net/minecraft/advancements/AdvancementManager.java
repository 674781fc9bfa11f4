// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the advancements read from every data/<namespace>/advancements/**.json on the classpath.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ClasspathFiles;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** getAdvancement(id), or null */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	/** (Re)loads every advancement file found under data/ in the classpath's directories and jars. */
	public void hostLoad() {
		advancements.clear();
		try {
			Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources("data");
			while (roots.hasMoreElements())
				ClasspathFiles.each(roots.nextElement(), "data", this::read);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the advancements: " + e, e);
		}
	}

	/** data/<namespace>/advancements/<path>.json → the advancement <namespace>:<path> with the keys of its "criteria" */
	private void read(String name, InputStream in) throws IOException {
		String[] parts = name.split("/", 4);
		if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("advancements") || !name.endsWith(".json"))
			return;
		ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - ".json".length()));
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			List<String> criteria = new ArrayList<>();
			// Only the criteria names are kept. A "requirements" array, which the game reads to
			// group criteria, is ignored here.
			if (json.has("criteria"))
				criteria.addAll(json.getAsJsonObject("criteria").keySet());
			advancements.put(id, new Advancement(id, criteria));
		}
	}
}
