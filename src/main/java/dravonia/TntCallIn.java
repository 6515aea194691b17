package dravonia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dravonia.item.TntCallInItem;

public class TntCallIn implements ModInitializer {
	public static final String MOD_ID = "tnt-call-in-5fptu2ny";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Assigned in the static initializer, so the item is registered as soon as this class loads,
	 * before onInitialize adds it to a creative group.
	 */
	public static class_1792 TntCallIn_ITEM;

	static {
		class_2960 itemId = class_2960.method_60655(MOD_ID, "dravonia");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		TntCallIn_ITEM = registerItem(
				itemKey,
				settings -> new TntCallInItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);
	}

	@Override
	public void onInitialize() {
        LOGGER.info("Initializing Tnt Call In Mod!");
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((FabricItemGroupEntries entries) ->
				entries.method_45421(TntCallIn_ITEM));
	}

	/**
	 * Puts the registry key on the settings before the factory runs, so the item is built with its
	 * key, then returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
									Function<class_1792.class_1793, T> itemFactory,
									class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = itemFactory.apply(idSettings);

		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
