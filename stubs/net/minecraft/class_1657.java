// Stand-in: the game's player; messages to it print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public double x, y, z;
	public boolean removed;
	public class_1799 stack;
	public final List<String> messages = new ArrayList<>();

	/**
	 * The hand is ignored here; the game returns the stack in that hand.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.text);
		System.out.println("message to player: " + message.text);
	}

	public boolean method_31481() {
		return removed;
	}
}
