/*
 * Drives TntCallInItem through a stub server world and player. A server-side use stamps the world
 * time as LastUse in the stack's custom data, and the TNT is checked after the world has ticked
 * for 7.5 seconds. The tests cover the strike's spread, the cooldown, a client-side use, a removed
 * player, the tooltip keys and the glint. JUnit makes a new instance for each test, so each test
 * starts with a fresh world, player and stack.
 */
package dravonia.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TntCallInItemTest {
	static final String TOOLTIP = "item.tnt-call-in-5fptu2ny.dravonia.tooltip.";
	final TntCallInItem item = new TntCallInItem(new class_1792.class_1793());
	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657();

	{
		// The stub player returns this one stack for any hand, so the item sees it through the
		// player.
		player.stack = new class_1799(item);
	}

	class_1269 useAt(long time) {
		world.time = time;
		return item.method_7836(world, player, null);
	}

	long lastUse() {
		// -1 means no LastUse value was ever stored.
		return player.stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10537("LastUse").orElse(-1L);
	}

	/**
	 * 150 ticks at 50 ms of real time each make 7.5 seconds, just past the 7-second ETA that the
	 * call-in message gives. Each tick runs the tasks queued on the world's executor.
	 */
	void runServerFor7Seconds() throws InterruptedException {
		for (int tick = 0; tick < 150; tick++) {
			Thread.sleep(50);
			world.tick();
		}
	}

	@Test
	void strikeLandsAroundThePlayer() throws InterruptedException {
		assertEquals(class_1269.field_5812, useAt(1000));
		assertEquals(1000, lastUse());
		// The position is set after the use, so passing bounds show that the strike is placed
		// around where the player is when it lands.
		player.x = 100;
		player.y = 64;
		runServerFor7Seconds();

		assertEquals(20, world.entities.size());
		for (class_1541 tnt : world.entities) {
			// Horizontal distance from (100, 0) is at most 20, height is 30 to 40 above y 64, and
			// the fuse is 40 to 79 ticks.
			assertTrue(Math.hypot(tnt.x - 100, tnt.z) <= 20 && tnt.y >= 94 && tnt.y <= 104 && tnt.fuse >= 40 && tnt.fuse < 80);
		}
		assertEquals(List.of("TNT strike called in! ETA 7 seconds...", "TNT strike incoming!"), player.messages);
	}

	@Test
	void cooldownHoldsFor300TicksAfterALastUse() {
		assertEquals(class_1269.field_5812, useAt(0));
		// 300 - 100 = 200 ticks left; at 20 ticks per second that is 10.0 seconds. Index 0 holds
		// the message from the first use.
		assertEquals(class_1269.field_5814, useAt(100));
		assertEquals("Tnt Call In on cooldown: 10.0 seconds remaining", player.messages.get(1));
		assertEquals(0, lastUse());
		// Exactly 300 ticks after the last use is already allowed.
		assertEquals(class_1269.field_5812, useAt(300));
		assertEquals(300, lastUse());
	}

	@Test
	void clientWorldStampsNothing() {
		// The base class_1937 built with true sets field_9236, the flag that the stub server world
		// leaves false.
		assertEquals(class_1269.field_5812, item.method_7836(new class_1937(true), player, null));
		assertEquals(-1, lastUse());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void removedPlayerGetsNoTnt() throws InterruptedException {
		useAt(1000);
		// The player is marked removed after the call-in, so the item must check this when the
		// strike lands, not at use.
		player.removed = true;
		runServerFor7Seconds();
		assertTrue(world.entities.isEmpty());
	}

	List<String> tooltip(boolean shift) {
		// This is a static flag, so it stays set for later tests until it is changed again.
		Screen.shiftDown = shift;
		List<String> keys = new ArrayList<>();
		item.method_67187(player.stack, null, null, text -> keys.add(text.text), null);
		return keys;
	}

	@Test
	void tooltipShowsDetailsWithShiftAndStatusOnceUsed() {
		assertEquals(List.of(TOOLTIP + "description", "tooltip.tnt-call-in-5fptu2ny.hold_shift"), tooltip(false));
		List<String> details = tooltip(true);
		assertEquals(List.of(TOOLTIP + "description", TOOLTIP + "delay", TOOLTIP + "count", TOOLTIP + "radius", TOOLTIP + "cooldown"), details);
		useAt(1000);
		details = tooltip(true);
		assertEquals(TOOLTIP + "status", details.get(5));
		details.addAll(tooltip(false));
		var lang = Main.json("/assets/tnt-call-in-5fptu2ny/lang/en_us.json");
		// Every key seen with and without SHIFT must have an English entry; the key serves as the
		// failure message.
		details.forEach(key -> assertTrue(lang.has(key), key));
	}

	@Test
	void glintAlwaysShows() {
		// The stub base item returns false, so true comes from TntCallInItem.
		assertTrue(item.method_7886(player.stack));
	}
}
