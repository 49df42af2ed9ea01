// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public double x, z, velocityX, velocityY, velocityZ;
	public boolean field_6037;

	public class_1297(class_1937 world, double x, double z) { this.world = world; this.x = x; this.z = z; }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23321() { return z; }
	public void method_5762(double dx, double dy, double dz) { velocityX += dx; velocityY += dy; velocityZ += dz; }
	/**
	 * Empty here, unlike Minecraft's entity tick.
	 */
	public void method_5670() {}
}
