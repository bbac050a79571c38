/*
 * JUnit tests for the settings file: one runs the stub launcher and checks the loaded values, the
 * others call load directly for a missing and a malformed file.
 */
package com.example.vaulting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.vaulting.config.VaultingConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VaultingModTest {
	private static final Path FILE = Path.of("config", "vaulting.json");

	/**
	 * Runs before and after each test, so each starts without a settings file; deleting the folder
	 * silently fails while it is not empty.
	 */
	@Before
	@After
	public void removeSettings() throws Exception {
		Files.deleteIfExists(FILE);
		FILE.getParent().toFile().delete();
	}

	@Test
	public void launcherLoadsTheModWithItsSettings() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"vaultCooldownTicks\": 5}");
		// Runs each main entrypoint named in every fabric.mod.json on the class path, the path by
		// which the assertions expect VaultingMod.CONFIG to be set.
		Launcher.main(new String[0]);
		assertEquals(5, VaultingMod.CONFIG.vaultCooldownTicks);
		// keys the file leaves out keep their defaults
		assertEquals(3, VaultingMod.CONFIG.horizontalRange, 0);
	}

	@Test
	public void missingFileIsWrittenWithTheDefaults() throws Exception {
		assertEquals(3, VaultingConfig.load().horizontalRange, 0);
		String written = Files.readString(FILE);
		assertTrue(written, written.contains("\"vaultCooldownTicks\": 20") && written.contains("\"fallDamageImmuneDuringVault\": true"));
	}

	@Test
	public void unreadableFileNamesItself() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "not settings");
		try {
			VaultingConfig.load();
			fail();
		} catch (IllegalStateException e) {
			// An absolute path ends with the relative path it came from, so the message built in
			// load passes this check.
			assertTrue(e.getMessage(), e.getMessage().endsWith(FILE.toString()));
		}
	}
}
