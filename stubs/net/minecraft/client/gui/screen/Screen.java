// Stand-in: the game's screen; SHIFT is a flag the game stand-in sets.
package net.minecraft.client.gui.screen;

public class Screen {
	public static boolean shiftDown;

	public static boolean hasShiftDown() {
		return shiftDown;
	}
}
