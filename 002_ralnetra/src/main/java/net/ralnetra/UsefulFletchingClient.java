/*
 * Client entry point that binds the fletcher table's screen handler type to FletcherTableScreen,
 * so a menu opened by the server is drawn with that screen; it relies on
 * ModScreenHandlers.register having already assigned that type.
 */
package net.ralnetra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.ralnetra.registry.ModScreenHandlers;
import net.ralnetra.screen.FletcherTableScreen;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class UsefulFletchingClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_3929.method_17542(ModScreenHandlers.FLETCHER_TABLE_SCREEN_HANDLER, FletcherTableScreen::new);
	}
}
