// Stand-in for Fabric Loader's start: reads each fabric.mod.json on the class path and calls its
// "main" entrypoints. It applies no mixins; only a real Fabric Loader does.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ModInitializer;

public class Launcher {
	public static void main(String[] args) throws Exception {
		for (URL mod : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
				for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
						.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
					((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
				}
			}
		}
	}
}
