// Stand-in: the game's primed TNT.
package net.minecraft;

public class class_1541 {
	public final double x, y, z;
	/**
	 * Fuse starts at 0 here; the game's TNT starts at 80.
	 */
	public int fuse;

	public class_1541(class_1937 world, double x, double y, double z, class_1657 igniter) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_6967(int fuse) {
		this.fuse = fuse;
	}
}
