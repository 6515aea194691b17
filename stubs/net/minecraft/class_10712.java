// Stand-in: a type of the game's that the mod only names.
package net.minecraft;

public class class_10712 {
}
