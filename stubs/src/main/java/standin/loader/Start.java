// The stand-in loader's start: runs every mod's main entrypoints, then its client ones, starts the integrated server with the named players, then the client's run loop.
package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Start {
    public static void main(String[] players) throws Exception {
        boot(players);
        class_310.instance.method_1514();
    }

    public static MinecraftServer boot(String... players) throws Exception {
        List<JsonObject> mods = Agent.mods();
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        for (String name : players) server.method_3760().method_14571().add(new class_3222(name));
        new class_310(server);
        return server;
    }
}
