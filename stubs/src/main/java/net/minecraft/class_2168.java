// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.*;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final Consumer<class_2561> output;
	private final int level;

	public class_2168(MinecraftServer server, Consumer<class_2561> output, int level) {
		this.server = server;
		this.output = output;
		this.level = level;
	}

	public boolean method_9259(int level) { return this.level >= level; }

	public MinecraftServer method_9211() { return server; }

	/**
	 * broadcastToOps is ignored here, while the game also relays the feedback to operators.
	 */
	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) { output.accept(feedbackSupplier.get()); }
}
