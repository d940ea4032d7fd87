/*
 * Fabric's common entry point: at mod initialization it registers the fletcher table's block
 * entity type and then its screen handler type, and holds the mod id and a logger named after it.
 */
package net.ralnetra;

import net.fabricmc.api.ModInitializer;
import net.ralnetra.registry.ModBlockEntities;
import net.ralnetra.registry.ModScreenHandlers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UsefulFletching implements ModInitializer {
	public static final String MOD_ID = "useful-fletching";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitialize() {
		ModBlockEntities.register();
		ModScreenHandlers.register();
	}
}
