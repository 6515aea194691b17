// Stand-in: the game with Fabric Loader. Loads the mod, then reads commands: use, wait N, tooltip [shift].
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.gui.screen.Screen;

public class Main {
	public static void main(String[] args) throws Exception {
		load();
		List<class_1792> tab = tab(class_7706.field_40197);
		class_7923.field_41178.entries.forEach((id, item) -> System.out.println("registered item " + id + ", stacks to "
				+ item.maxCount + ", in creative tab " + class_7706.field_40197.value() + ": " + tab.contains(item)));
		JsonObject lang = json("/assets/tnt-call-in-5fptu2ny/lang/en_us.json");
		class_3218 world = new class_3218();
		class_1657 player = new class_1657();
		player.stack = new class_1799(tab.get(0));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
				case "use" -> System.out.println("use: " + player.stack.item.method_7836(world, player, null));
				case "wait" -> {
					for (int tick = 0; tick < Integer.parseInt(words[1]) * 20; tick++) {
						Thread.sleep(50);
						world.tick();
					}
					System.out.println("world time " + world.time);
				}
				case "tooltip" -> {
					Screen.shiftDown = words.length > 1 && words[1].equals("shift");
					System.out.println("glint: " + player.stack.item.method_7886(player.stack) + ", SHIFT held: " + Screen.shiftDown);
					player.stack.item.method_67187(player.stack, null, null, text -> System.out.println("  "
							+ (lang.has(text.text) ? lang.get(text.text).getAsString() : text.text)), null);
				}
				default -> System.out.println("commands: use, wait N, tooltip [shift]");
			}
		}
	}

	/** Creates each entrypoint that fabric.mod.json names and calls it, the main ones first, as the loader does. */
	public static void load() throws Exception {
		// Both the main and client arrays must be present, and each entry must be a class-name
		// string. Fabric Loader allows either array to be absent and accepts entries as objects or
		// as Class::member references.
		JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	/** Builds a creative tab by running the listeners registered for its key. */
	public static List<class_1792> tab(class_5321<?> key) {
		// Starts empty, so only mod-added items appear; the game's tabs also hold their own items.
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(key).listeners().forEach(listener -> listener.accept(entries));
		return entries;
	}

	public static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(resource))).getAsJsonObject();
	}
}
