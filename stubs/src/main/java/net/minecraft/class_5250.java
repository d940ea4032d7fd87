// Stand-in for Minecraft's MutableText.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_5250 implements class_2561 {
	private static Map<String, String> language;
	private final String literal, key;

	class_5250(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	/**
	 * Translations come only from mods' en_us files on the class path here, not from the game's
	 * selected language.
	 */
	public String getString() { return literal != null ? literal : language().getOrDefault(key, key); }

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
					String id = JsonParser.parseReader(new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
					URL lang = ClassLoader.getSystemResource("assets/" + id + "/lang/en_us.json");
					if (lang == null) continue;
					JsonParser.parseReader(new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)).getAsJsonObject()
							.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return language;
	}
}
