// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class MinecraftServer {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_3324 playerManager = new class_3324();
	public class_3218 world;

	public MinecraftServer() {
		// Command listeners receive a null registry access here, unlike the game.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.INTEGRATED);
	}

	public void method_3735() { world = new class_3218(); }

	public class_3324 method_3760() { return playerManager; }
}
