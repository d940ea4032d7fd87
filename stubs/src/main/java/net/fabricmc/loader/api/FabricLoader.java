// Stand-in for Fabric Loader's FabricLoader; the game dir is the working directory or the property game.dir.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of(System.getProperty("game.dir", ".")).resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
