/*
 * Checks the fletcher table that takes over the game's fletching table: its registration, opening
 * the menu and its furnace-background screen, and how the menu turns arrows and a potion into
 * tipped arrows. Each test gets a fresh alex and, through open, a newly opened menu. put and click
 * drive the menu the way cursor clicks would, slot reads the three table slots, and held counts
 * items across the 36 inventory slots. The numbers follow one rule: the result is as many tipped
 * arrows as there are arrows in slot 0, up to a cap set by the potion item, and taking it uses up
 * the potion and removes from slot 0 only the amount taken.
 */
package net.ralnetra;

import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import net.ralnetra.block.FletcherTableBlock;
import net.ralnetra.registry.*;
import net.ralnetra.screen.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import standin.loader.Loader;

class UsefulFletchingTest {
	static final class_2338 POS = new class_2338(0, 64, 0);
	/**
	 * A single shared instance, so assertSame can prove the result carries the potion's own
	 * contents object.
	 */
	static final class_1844 CONTENTS = new class_1844();
	/**
	 * An item the table must refuse, also used to fill the inventory.
	 */
	static final class_1792 STONE = new class_1792(64);
	/**
	 * A new player for every test, since JUnit creates a new test instance for each test method.
	 */
	class_3222 alex = new class_3222("Alex");
	FletcherTableScreenHandler menu;

	@BeforeAll
	static void boot() throws Exception { Loader.boot("Alex"); }

	FletcherTableScreenHandler use(class_1937 world, class_3222 player) {
		// The block is placed in the world first, then method_55766 is called on it, and whatever
		// menu ends up in the player's field_7512 is returned.
		class_2680 state = new class_2680(class_2246.field_16331);
		world.setBlockState(POS, state);
		((FletcherTableBlock) class_2246.field_16331).method_55766(state, world, POS, player, null);
		return (FletcherTableScreenHandler) player.field_7512;
	}

	@BeforeEach
	void open() { menu = use(class_310.instance.server.world, alex); }

	static class_1799 potion(class_1792 item) {
		class_1799 stack = new class_1799(item);
		// The result must copy this CONTENTS component.
		stack.method_57379(class_9334.field_49651, CONTENTS);
		return stack;
	}

	void click(int slot, class_1713 action) { menu.method_7593(slot, 0, action, alex); }

	void put(int slot, class_1799 stack) {
		menu.cursor = stack;
		// Placing means putting the stack on the cursor and clicking the slot with field_7790.
		click(slot, class_1713.field_7790);
	}

	class_1799 slot(int index) { return menu.field_7761.get(index).method_7677(); }

	int held(class_1792 item) {
		int count = 0;
		// Only the 36 inventory slots are counted, so items left in the menu or dropped are not.
		for (int i = 0; i < 36; i++) if (alex.method_31548().method_5438(i).method_31574(item)) count += alex.method_31548().method_5438(i).method_7947();
		return count;
	}

	/**
	 * 64 STONE in every slot leaves no room, which forces returned items to be dropped.
	 */
	void fillInventory() { for (int i = 0; i < 36; i++) alex.method_31548().method_5447(i, new class_1799(STONE, 64)); }

	@Test
	void startRegistersTypesAndAppliesMixins() {
		assertEquals("useful-fletching:fletcher_table", class_7923.field_41181.method_10221(ModBlockEntities.FLETCHER_TABLE_BLOCK_ENTITY).toString());
		assertEquals("useful-fletching:fletcher_table", class_7923.field_41187.method_10221(ModScreenHandlers.FLETCHER_TABLE_SCREEN_HANDLER).toString());
		assertTrue(Arrays.stream(class_310.class.getDeclaredMethods())
				.anyMatch(m -> m.isAnnotationPresent(MixinMerged.class) && m.getAnnotation(MixinMerged.class).mixin().endsWith("MinecraftClientMixin")));
	}

	@Test
	void fletchingTableIsTheModsBlock() {
		assertInstanceOf(FletcherTableBlock.class, class_2246.field_16331);
		assertEquals("minecraft:fletching_table", class_7923.field_41175.method_10221(class_2246.field_16331).toString());
		assertEquals(Set.of(class_2246.field_16331), ModBlockEntities.FLETCHER_TABLE_BLOCK_ENTITY.blocks);
	}

	@Test
	void usingTheTableOpensMenuAndScreenOnTheServerSideOnly() {
		assertNotNull(menu);
		assertInstanceOf(FletcherTableScreen.class, class_310.instance.currentScreen);
		// A world made with new class_1937(true) opens no menu, so use returns null for Steve.
		assertNull(use(new class_1937(true), new class_3222("Steve")));
	}

	@Test
	void screenDrawsFurnaceBackgroundAndTitle() {
		class_332 context = new class_332();
		class_310.instance.currentScreen.method_25394(context, 0, 0, 0);
		// The title at (133, 43) sits 8 to the right of and 6 below the background's corner at
		// (125, 37).
		assertEquals(List.of(new class_332.Draw("minecraft:textures/gui/container/furnace.png", 125, 37, 176, 166),
				new class_332.Draw("Fletching Table", 133, 43, 0, 0)), context.draws);
	}

	@Test
	void arrowsAndPotionMakeTippedArrows() {
		// 40 arrows with field_8574 give 32 tipped arrows, the cap for that potion.
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8574));
		assertTrue(slot(2).method_31574(field_8087));
		assertEquals(32, slot(2).method_7947());
		assertSame(CONTENTS, slot(2).method_58694(class_9334.field_49651));
	}

	@Test
	void resultSizeFollowsPotionKindAndInputs() {
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8436));
		// field_8436 caps the result at 16, and removing the potion empties the result slot.
		assertEquals(16, slot(2).method_7947());
		click(1, class_1713.field_7790);
		assertTrue(slot(2).method_7960());
		put(1, potion(field_8150));
		assertEquals(16, slot(2).method_7947());
		click(0, class_1713.field_7790);
		put(0, new class_1799(field_8107, 10));
		// With only 10 arrows the result falls to 10, below the 16 cap.
		assertEquals(10, slot(2).method_7947());
	}

	@Test
	void slotsTakeOnlyTheirItems() {
		// Each stack goes to a slot that must refuse it, the result slot included, so all three
		// stay empty.
		put(0, potion(field_8574));
		put(1, new class_1799(field_8107, 5));
		put(2, new class_1799(field_8107, 5));
		put(1, new class_1799(STONE, 5));
		for (int i = 0; i < 3; i++) assertTrue(slot(i).method_7960());
	}

	@Test
	void takingTheResultChargesInputsAndReturnsTheBottle() {
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8574));
		// Takes the 32 onto the cursor: 40 minus 32 leaves 8 arrows, the potion is used up, and
		// one field_8469 lands in the inventory.
		click(2, class_1713.field_7790);
		assertEquals(32, menu.cursor.method_7947());
		assertEquals(8, slot(0).method_7947());
		assertTrue(slot(1).method_7960() && slot(2).method_7960());
		assertEquals(1, held(field_8469));
	}

	@Test
	void bottleOnlyForRegularPotionAndDroppedWhenFull() {
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8436));
		click(2, class_1713.field_7790);
		assertEquals(0, held(field_8469));
		// The cursor still holds the first 16 arrows, and clearing it lets the next click pick up
		// the result; slot 0 now has 24 arrows.
		menu.cursor = class_1799.field_8037;
		put(1, potion(field_8574));
		fillInventory();
		// With every slot full, the returned field_8469 is dropped instead.
		click(2, class_1713.field_7790);
		assertTrue(alex.dropped.get(0).stack().method_31574(field_8469));
	}

	@Test
	void shiftClickMovesBetweenMenuAndInventory() {
		alex.method_31548().method_5447(0, new class_1799(field_8107, 40));
		alex.method_31548().method_5447(1, potion(field_8574));
		alex.method_31548().method_5447(2, new class_1799(STONE, 3));
		// Menu indices 30 to 32 hold inventory slots 0 to 2; the arrows and the potion move into
		// the table, while the refused STONE stays.
		for (int i = 30; i < 33; i++) click(i, class_1713.field_7794);
		assertEquals(40, slot(0).method_7947());
		assertTrue(slot(1).method_31574(field_8574));
		assertEquals(3, held(STONE));
		// Shift-clicking the result sends 32 tipped arrows and the returned field_8469 to the
		// inventory; shift-clicking slot 0 then returns the 8 leftover arrows.
		click(2, class_1713.field_7794);
		assertEquals(32, held(field_8087));
		assertEquals(1, held(field_8469));
		click(0, class_1713.field_7794);
		assertEquals(8, held(field_8107));
	}

	@Test
	void shiftClickingTheResultChargesOnlyWhatFits() {
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8574));
		fillInventory();
		class_1799 tipped = new class_1799(field_8087, 54);
		tipped.method_57379(class_9334.field_49651, CONTENTS);
		alex.method_31548().method_5447(0, tipped);
		// Only 10 more fit on the stack of 54, so only 10 are charged: 40 arrows become 30 and
		// held reaches 64.
		click(2, class_1713.field_7794);
		assertEquals(64, held(field_8087));
		assertEquals(30, slot(0).method_7947());
	}

	@Test
	void closingGivesInputsBackOrDropsThem() {
		put(0, new class_1799(field_8107, 40));
		put(1, potion(field_8574));
		// Closing returns both inputs to the inventory and clears the result; with the inventory
		// full, the 7 arrows are dropped instead.
		menu.method_7595(alex);
		assertEquals(40, held(field_8107));
		assertEquals(1, held(field_8574));
		assertTrue(slot(2).method_7960());
		put(0, new class_1799(field_8107, 7));
		fillInventory();
		menu.method_7595(alex);
		assertEquals(7, alex.dropped.get(0).stack().method_7947());
	}
}
