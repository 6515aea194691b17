// Stand-in: Fabric API's item group events, listeners kept per tab key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_5321;

public final class ItemGroupEvents {
	/**
	 * Listeners are only stored here; Fabric API runs them when the tab's entries are built.
	 */
	private static final Map<class_5321<?>, List<Consumer<FabricItemGroupEntries>>> LISTENERS = new HashMap<>();

	public record Event(List<Consumer<FabricItemGroupEntries>> listeners) {
		public void register(Consumer<FabricItemGroupEntries> listener) {
			listeners.add(listener);
		}
	}

	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return new Event(LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()));
	}
}
