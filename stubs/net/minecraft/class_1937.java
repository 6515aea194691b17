// Stand-in: the game's world; sounds print.
package net.minecraft;

public class class_1937 {
	public final boolean field_9236;
	public long time;

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	/**
	 * Only prints; the game plays the sound to nearby players.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		System.out.printf("sound %s (%s) at %.1f %.1f %.1f, volume %.1f, pitch %.1f%n", sound, category, x, y, z, volume, pitch);
	}
}
