/*
 * Loads the vaulting settings from config/vaulting.json with Gson, or writes that file from the
 * field defaults when it is absent.
 */
package com.example.vaulting.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class VaultingConfig {
	private static final Path FILE = Path.of("config", "vaulting.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public int vaultCooldownTicks = 20;
	public double horizontalRange = 3;
	public double maxMobHeight = 2;
	public double vaultForwardMultiplier = 0.8;
	public double vaultUpwardVelocity = 0.7;
	public boolean fallDamageImmuneDuringVault = true;

	// Keys the file leaves out keep their defaults; a missing file is written with the defaults.
	public static VaultingConfig load() {
		try {
			if (Files.exists(FILE)) {
				try (Reader reader = Files.newBufferedReader(FILE)) {
					// Gson builds the object through the no-argument constructor, so field
					// defaults are set first and only keys in the file overwrite them; an empty
					// file makes fromJson return null.
					return GSON.fromJson(reader, VaultingConfig.class);
				}
			}
			VaultingConfig defaults = new VaultingConfig();
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, GSON.toJson(defaults));
			return defaults;
		} catch (IOException | JsonParseException e) {
			// I/O failures and malformed JSON both end here, as one exception naming the absolute
			// path.
			throw new IllegalStateException("Cannot load settings file " + FILE.toAbsolutePath(), e);
		}
	}
}
