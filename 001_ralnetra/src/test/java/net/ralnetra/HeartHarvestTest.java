/*
 * Drives the mod through a booted server with two players, checking its config file, hearts
 * commands, kill rewards, respawn reset and compact health bar. Tests reach the mod only from
 * outside: commands go through the server's dispatcher, kills and respawns are fired as Fabric
 * events, and results are read back from alex and steve, the HeartHarvestConfig fields and the
 * JSON file. boot runs once and must finish before any helper is used, because every helper reads
 * the static server or players. defaults then rewrites and reloads the config before each test, so
 * a setting one test saves to the file does not carry into the next.
 */
package net.ralnetra;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import standin.loader.Loader;

class HeartHarvestTest {
	/**
	 * The file the mod reads and writes; tests edit it by hand and read it after commands to see
	 * what was saved.
	 */
	static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("heart_harvest.json");
	/**
	 * Shared by all tests and cleared only by a test that checks it, so anything collected earlier
	 * is still there otherwise.
	 */
	static final List<String> feedback = new ArrayList<>();
	static MinecraftServer server;
	static class_3222 alex, steve;
	/**
	 * Snapshot of what the mod wrote during boot, taken before defaults overwrites the file.
	 */
	static String configAtStart;

	@BeforeAll
	static void boot() throws Exception {
		// Deleting first makes the mod write its default config during boot, which configAtStart
		// then captures.
		Files.deleteIfExists(CONFIG);
		Loader.boot("Alex", "Steve");
		server = class_310.instance.server;
		alex = server.method_3760().method_14571().get(0);
		steve = server.method_3760().method_14571().get(1);
		configAtStart = Files.readString(CONFIG);
	}

	@BeforeEach
	void defaults() throws Exception {
		// Sets all four settings to known values, with the cap off at 300, and reloads so the
		// mod's state matches the file.
		Files.writeString(CONFIG, "{\"resetHealthOnDeath\": true, \"passiveMobsGiveHearts\": true, \"maxhearts\": false, \"maxheartamount\": 300}");
		run("hearts reload");
		setMax(alex, 20);
		setMax(steve, 20);
	}

	/**
	 * Level 4 meets the hearts command's permission requirement;
	 * badCommandsAreErrorsAndChangeNothing shows that level 0 does not.
	 */
	static void run(String command) throws CommandSyntaxException { run(command, 4); }

	static void run(String command, int level) throws CommandSyntaxException {
		// A parse error or a failed requirement surfaces as a CommandSyntaxException thrown from
		// execute.
		server.dispatcher.execute(command, new class_2168(server, text -> feedback.add(text.getString()), level));
	}

	/**
	 * Writes the value that method_6063 reads back, so a player's starting amount can be set
	 * without the mod.
	 */
	static void setMax(class_3222 player, double value) { player.method_5996(class_5134.field_23716).method_6192(value); }

	/**
	 * Always measures alex, whoever the killer is, so a kill by another entity must give 0; a
	 * wither killed by alex at 20 leaves 40 and returns 20.
	 */
	static float gained(class_1297 killer, class_1309 killed) {
		float before = alex.method_6063();
		ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(server.world, killer, killed, new class_1282());
		return alex.method_6063() - before;
	}

	/**
	 * Gives a string such as [net.ralnetra.mixin.ExampleMixin], so each equality check also proves
	 * there is exactly one merged method on that class.
	 */
	static String mixins(Class<?> target) {
		return Arrays.stream(target.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(MixinMerged.class))
				.map(m -> m.getAnnotation(MixinMerged.class).mixin()).toList().toString();
	}

	@Test
	void startWritesDefaultConfigAndAppliesMixins() {
		assertTrue(configAtStart.contains("\"maxheartamount\": 300"), configAtStart);
		assertEquals("[net.ralnetra.mixin.ExampleMixin]", mixins(MinecraftServer.class));
		assertEquals("[net.ralnetra.mixin.client.ExampleClientMixin]", mixins(class_310.class));
		assertEquals("[net.ralnetra.mixin.client.InGameHudMixin]", mixins(class_329.class));
	}

	@Test
	void heartsCommandSetsMaxHealth() throws Exception {
		// The count is doubled: 15 hearts gives 30, and steve stays at 20.
		run("hearts Alex 15");
		assertEquals(30, alex.method_6063());
		assertEquals(20, steve.method_6063());
	}

	@Test
	void badCommandsAreErrorsAndChangeNothing() {
		// Each input fails: an unknown player, a non-number, a non-boolean, a cap of 0 and a
		// missing value; the level-0 call then fails its permission check.
		for (String command : List.of("hearts nobody 3", "hearts Alex many", "hearts resetondeath maybe", "hearts maxheartamount 0", "hearts maxhearts"))
			assertThrows(CommandSyntaxException.class, () -> run(command), command);
		assertThrows(CommandSyntaxException.class, () -> run("hearts Alex 15", 0));
		assertEquals(20, alex.method_6063());
		assertEquals(300, HeartHarvestConfig.maxheartamount);
		assertTrue(HeartHarvestConfig.resetHealthOnDeath);
	}

	@Test
	void settingCommandsAreSaved() throws Exception {
		run("hearts resetondeath false");
		run("hearts passivehearts false");
		assertFalse(HeartHarvestConfig.resetHealthOnDeath || HeartHarvestConfig.passiveMobsGiveHearts);
		String saved = Files.readString(CONFIG);
		assertTrue(saved.contains("\"resetHealthOnDeath\": false") && saved.contains("\"passiveMobsGiveHearts\": false"), saved);
	}

	@Test
	void turningMaxHeartsOnLowersPlayersAboveTheCap() throws Exception {
		run("hearts maxheartamount 40");
		run("hearts Alex 50");
		assertEquals(100, alex.method_6063());
		// With the cap off, 50 hearts gave 100; turning it on clamps alex to 40, while steve at 20
		// is already below and keeps its value.
		run("hearts maxhearts true");
		assertEquals(40, alex.method_6063());
		assertEquals(20, steve.method_6063());
		assertTrue(Files.readString(CONFIG).contains("\"maxhearts\": true"));
	}

	@Test
	void capHoldsForCommandsKillsAndNewAmounts() throws Exception {
		run("hearts maxhearts true");
		// 400 hearts would be 800, but the default cap of 300 holds; lowering the cap to 50 then
		// clamps alex at once.
		run("hearts Alex 400");
		assertEquals(300, alex.method_6063());
		run("hearts maxheartamount 50");
		assertEquals(50, alex.method_6063());
		assertTrue(Files.readString(CONFIG).contains("\"maxheartamount\": 50"));
		// From 45, a wither kill worth 20 would reach 65, so the gain is clamped to 5.
		setMax(alex, 45);
		assertEquals(5, gained(alex, new class_1528(class_1299.of("wither"))));
	}

	@Test
	void reloadReadsHandEditsAndLeavesAMalformedFile() throws Exception {
		// The zombie override of 7, the slime blacklist entry and the weakHearts value of 5 in
		// this hand-written file each show up in the kills below.
		Files.writeString(CONFIG, "{\"resetHealthOnDeath\": false, \"passiveMobsGiveHearts\": true, \"maxhearts\": false, \"maxheartamount\": 300,"
				+ " \"weakHearts\": 5, \"mobOverrides\": {\"minecraft:zombie\": 7}, \"blacklist\": [\"minecraft:slime\"]}");
		feedback.clear();
		run("hearts reload");
		assertEquals(List.of("Heart Harvest config reloaded."), feedback);
		assertFalse(HeartHarvestConfig.resetHealthOnDeath);
		assertEquals(7, gained(alex, new class_1588(class_1299.of("zombie")) {}));
		assertEquals(0, gained(alex, new class_1621(class_1299.of("slime"))));
		assertEquals(5, gained(alex, new class_1549(class_1299.of("cave_spider"))));
		// A malformed file is left as written, and the values loaded before it, such as the zombie
		// override, stay in force.
		Files.writeString(CONFIG, "{not json");
		run("hearts reload");
		assertEquals("{not json", Files.readString(CONFIG));
		assertEquals(7, HeartHarvestConfig.mobOverrides.get("minecraft:zombie"));
	}

	@Test
	void killsGiveHeartsByCategory() {
		// Default rewards by type are 20, 6, 2, 4, 4 and 1; the {} bodies instantiate abstract
		// classes such as class_1296.
		assertEquals(20, gained(alex, new class_1528(class_1299.of("wither"))));
		assertEquals(6, gained(alex, new class_1550(class_1299.of("elder_guardian"))));
		assertEquals(2, gained(alex, new class_1621(class_1299.of("slime"))));
		assertEquals(4, gained(alex, new class_1588(class_1299.of("zombie")) {}));
		assertEquals(4, gained(alex, new class_1439(class_1299.of("iron_golem"))));
		assertEquals(1, gained(alex, new class_1296(class_1299.of("pig")) {}));
		assertEquals(0, gained(new class_1545(class_1299.of("blaze")), new class_1528(class_1299.of("wither"))));
	}

	@Test
	void overridesBlacklistAndPassiveSwitch() throws Exception {
		// Changes the config fields directly, without a command or the file.
		HeartHarvestConfig.mobOverrides.put("minecraft:wither", 3);
		HeartHarvestConfig.blacklist.add("minecraft:blaze");
		run("hearts passivehearts false");
		// The override replaces the wither's default 20 with 3, the blacklist turns the blaze into
		// 0, and with passive hearts off the pig gives 0 instead of 1.
		assertEquals(3, gained(alex, new class_1528(class_1299.of("wither"))));
		assertEquals(0, gained(alex, new class_1545(class_1299.of("blaze"))));
		assertEquals(0, gained(alex, new class_1296(class_1299.of("pig")) {}));
	}

	@Test
	void respawnResetsMaxHealthOnlyAfterDeathWhileOn() throws Exception {
		setMax(steve, 60);
		// With true as the third argument the player keeps 60; only false, while resetondeath is
		// on, restores 20.
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(steve, steve, true);
		assertEquals(60, steve.method_6063());
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(steve, steve, false);
		assertEquals(20, steve.method_6063());
		setMax(steve, 60);
		run("hearts resetondeath false");
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(steve, steve, false);
		assertEquals(60, steve.method_6063());
	}

	static List<class_332.Draw> drawHud(double maxHealth, float health) {
		setMax(alex, maxHealth);
		// setHealth clamps to method_6063, so the max must be set before the health.
		alex.setHealth(health);
		class_332 context = new class_332();
		new class_329().method_37298(context, alex, 0, 100, 10, -1, (float) maxHealth, (int) health, (int) health, 0, false);
		return context.draws;
	}

	@Test
	void healthBarAbove30HeartsIsCompact() {
		List<class_332.Draw> draws = drawHud(70, 25);
		// 70 max health is 35 containers, and 25 health is 12 full hearts plus 1 half, 48 draws in
		// all.
		assertEquals(35 + 12 + 1, draws.size());
		assertEquals(new class_332.Draw("minecraft:hud/heart/container", 0, 76, 9, 9), draws.get(0));
		assertTrue(draws.contains(new class_332.Draw("minecraft:hud/heart/half", 16, 92, 9, 9)));
		assertEquals(12, draws.stream().filter(d -> d.id().equals("minecraft:hud/heart/full")).count());
	}

	@Test
	void healthBarUpTo30HeartsIsTheGames() {
		// 60 max health is exactly 30 hearts, so no compact layout: every draw must be a container
		// at a y that is a multiple of 10.
		assertTrue(drawHud(60, 60).stream().allMatch(d -> d.id().endsWith("container") && d.y() % 10 == 0));
	}
}
