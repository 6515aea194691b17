// Stand-in: the game's action results: field_5811 pass, field_5812 success, field_5814 fail.
package net.minecraft;

public enum class_1269 {
	field_5811, field_5812, field_5814
}
