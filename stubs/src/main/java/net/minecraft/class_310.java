// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	public static class_310 instance;
	public final MinecraftServer server;
	public class_465<?> currentScreen;

	public class_310(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public void setScreen(class_465<?> screen) {
		currentScreen = screen;
		screen.method_25423(this, 427, 240);
	}

	/**
	 * Instead of a game loop, this reads lines from standard input and runs them as commands until
	 * input ends.
	 */
	public void method_1514() {
		class_2168 console = new class_2168(server, text -> System.out.println(text.getString()), 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		try {
			for (String line; (line = in.readLine()) != null; ) {
				line = line.strip();
				if (line.isEmpty()) continue;
				try {
					server.dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, console);
				} catch (CommandSyntaxException e) {
					System.out.println(e.getMessage());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
