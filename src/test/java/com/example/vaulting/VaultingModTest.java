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
		Launcher.main(new String[0]);
		assertEquals(5, VaultingMod.CONFIG.vaultCooldownTicks);
	}

	@Test
	public void keysLeftOutKeepTheirDefaults() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"horizontalRange\": 5}");
		VaultingConfig config = VaultingConfig.load();
		assertEquals(5, config.horizontalRange, 0);
		assertEquals(20, config.vaultCooldownTicks);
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
			assertTrue(e.getMessage(), e.getMessage().endsWith(FILE.toString()));
		}
	}
}
