/*
 * Holds the mod's settings as mutable static fields that the command and event classes read and
 * write directly, and syncs them with heart_harvest.json in Fabric's config directory. load()
 * parses the file with Gson, taking each key or its default, then calls save() so the file is
 * rewritten with every key present. save() copies the fields into the private Data holder and
 * writes it as pretty-printed JSON. Code that changes a field has to call save() itself for the
 * change to reach the file.
 */
package net.ralnetra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class HeartHarvestConfig {
    public static boolean resetHealthOnDeath = true;
    public static boolean passiveMobsGiveHearts = true;
    public static boolean maxhearts = false;
    /**
     * Compared directly against the attribute value, the same scale addHealth writes; it is not
     * doubled.
     */
    public static int maxheartamount = 300;

    /**
     * These per-tier amounts are added as-is by HeartEvents.addHealth.
     */
    public static int bossHearts = 20;
    public static int hardHearts = 6;
    public static int normalHearts = 4;

    public static int weakHearts = 2;
    public static int passiveHearts = 1;
    
    /**
     * Keys are entity registry id strings; load() swaps in a fresh map rather than clearing this
     * one.
     */
    public static Map<String, Integer> mobOverrides = new HashMap<>();
    public static List<String> blacklist = new ArrayList<>();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("heart_harvest.json");

    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                JsonObject obj = GSON.fromJson(json, JsonObject.class);

                // A missing key falls back to the field's initial default, not to the value in
                // memory, so deleting a key from the file and reloading restores the default.
                resetHealthOnDeath = obj.has("resetHealthOnDeath") ? obj.get("resetHealthOnDeath").getAsBoolean() : true;
                passiveMobsGiveHearts = obj.has("passiveMobsGiveHearts") ? obj.get("passiveMobsGiveHearts").getAsBoolean() : true;
                maxhearts = obj.has("maxhearts") ? obj.get("maxhearts").getAsBoolean() : false;
                maxheartamount = obj.has("maxheartamount") ? obj.get("maxheartamount").getAsInt() : 300;

                bossHearts = obj.has("bossHearts") ? obj.get("bossHearts").getAsInt() : 20;
                hardHearts = obj.has("hardHearts") ? obj.get("hardHearts").getAsInt() : 6;
                normalHearts = obj.has("normalHearts") ? obj.get("normalHearts").getAsInt() : 4;
                weakHearts = obj.has("weakHearts") ? obj.get("weakHearts").getAsInt() : 2;
                passiveHearts = obj.has("passiveHearts") ? obj.get("passiveHearts").getAsInt() : 1;
                
                // A fresh map means entries removed from the file do not linger after a reload.
                mobOverrides = new HashMap<>();
                if (obj.has("mobOverrides")) {
                    obj.getAsJsonObject("mobOverrides").entrySet()
                        .forEach(e -> mobOverrides.put(e.getKey(), e.getValue().getAsInt()));
                }

                blacklist = new ArrayList<>();
                if (obj.has("blacklist")) {
                    obj.getAsJsonArray("blacklist").forEach(e -> blacklist.add(e.getAsString()));
                }

                // Rewriting after a read fills in any missing keys with the values just chosen.
                save();
            } else {
                save();
            }
        } catch (Exception e) {
            // A failure partway through leaves earlier fields updated and later ones unchanged,
            // and skips the rewrite, so the faulty file stays on disk.
            HeartHarvest.LOGGER.error("Failed to load Heart Harvest config", e);
        }
    }

    public static void save() {
        try {
            // Serializing Data rather than the statics gives Gson a plain object whose field names
            // are the same keys load() reads.
            Data data = new Data();
            data.resetHealthOnDeath = resetHealthOnDeath;
            data.passiveMobsGiveHearts = passiveMobsGiveHearts;
            data.maxhearts = maxhearts;
            data.maxheartamount = maxheartamount;
            data.bossHearts = bossHearts;
            data.hardHearts = hardHearts;
            data.normalHearts = normalHearts;
            data.weakHearts = weakHearts;
            data.passiveHearts = passiveHearts;
            data.mobOverrides = mobOverrides;
            data.blacklist = blacklist;

            // Replaces the file contents; a failure is only logged, leaving memory and the file
            // out of step.
            Files.writeString(CONFIG_PATH, GSON.toJson(data));
        } catch (Exception e) {
            HeartHarvest.LOGGER.error("Failed to save Heart Harvest config", e);
        }
    }

    /**
     * Shape of the JSON file; its defaults mirror the outer fields so a bare Data holds the stock
     * settings.
     */
    private static class Data {
        boolean resetHealthOnDeath = true;
        boolean passiveMobsGiveHearts = true;
        boolean maxhearts = false;
        int maxheartamount = 300;

        int bossHearts = 20;
        int hardHearts = 6;
        int normalHearts = 4;
        int weakHearts = 2;
        int passiveHearts = 1;

        Map<String, Integer> mobOverrides = new HashMap<>();
        List<String> blacklist = new ArrayList<>();
    }
}
