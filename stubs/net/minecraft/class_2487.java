// Stand-in: the game's NBT compound, of long values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
	/**
	 * Holds only longs; the game's compound holds any NBT type.
	 */
	private final Map<String, Long> longs = new HashMap<>();

	public boolean method_10545(String key) {
		return longs.containsKey(key);
	}

	public Optional<Long> method_10537(String key) {
		return Optional.ofNullable(longs.get(key));
	}

	public void method_10544(String key, long value) {
		longs.put(key, value);
	}

	class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.longs.putAll(longs);
		return copy;
	}
}
