// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

public class class_4587 {
	private final class_4665 entry = new class_4665();

	public void method_22904(double x, double y, double z) { entry.x += x; entry.y += y; entry.z += z; }
	public class_4665 method_23760() { return entry; }

	/**
	 * The entry keeps only a translation.
	 */
	public static class class_4665 { public double x, y, z; }
}
