// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.*;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final Consumer<class_2561> output;

	public class_2168(MinecraftServer server, Consumer<class_2561> output) {
		this.server = server;
		this.output = output;
	}

	public MinecraftServer method_9211() { return server; }

	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) { output.accept(feedbackSupplier.get()); }
}
