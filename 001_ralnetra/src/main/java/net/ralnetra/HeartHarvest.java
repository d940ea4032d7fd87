/*
 * Mod entry point: loads the config so the file exists and the static fields hold its values, then
 * registers the commands and the event handlers.
 */
package net.ralnetra;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartHarvest implements ModInitializer {
	public static final String MOD_ID = "heart_harvest";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		HeartHarvestConfig.load();

		HeartCommand.register();

		HeartEvents.register();
	}
}
