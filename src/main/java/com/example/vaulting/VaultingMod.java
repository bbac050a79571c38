/*
 * Loads the config into the static CONFIG field at start-up. The player mixin reads CONFIG, so it
 * stays null until this runs.
 */
package com.example.vaulting;

import com.example.vaulting.config.VaultingConfig;

import net.fabricmc.api.ModInitializer;

public class VaultingMod implements ModInitializer {
	public static final String MOD_ID = "vaulting";
	public static VaultingConfig CONFIG;

	@Override
	public void onInitialize() {
		CONFIG = VaultingConfig.load();
		System.out.println("Vaulting Mod загружен!");
	}
}
