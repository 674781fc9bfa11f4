// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the English language table, read from every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.util.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import host.ClasspathFiles;

public class LanguageMap {
	private static LanguageMap instance;
	private final Map<String, String> table = new HashMap<>();

	/** getInstance(): loaded on first use */
	public static synchronized LanguageMap func_74808_a() {
		if (instance == null) {
			instance = new LanguageMap();
			instance.load();
		}
		return instance;
	}

	/** translate: the text for the key, or the key itself */
	public String func_230503_a_(String key) {
		return table.getOrDefault(key, key);
	}

	private void load() {
		try {
			Enumeration<URL> roots = LanguageMap.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements())
				ClasspathFiles.each(roots.nextElement(), "assets", (name, in) -> {
					if (name.matches("assets/[^/]+/lang/en_us\\.json"))
						read(in);
				});
		} catch (Exception e) {
			throw new IllegalStateException("cannot read the language files", e);
		}
	}

	private void read(InputStream in) {
		Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
		for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
			table.put(e.getKey(), e.getValue().getAsString());
	}
}
