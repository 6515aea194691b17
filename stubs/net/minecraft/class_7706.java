// Stand-in: the game's creative tab keys.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<?> field_40197 = new class_5321<>(class_2960.method_60655("minecraft", "field_40197"));
}
