// Stand-in: the game's sound events.
package net.minecraft;

public enum class_3417 {
	field_14962, field_15079
}
