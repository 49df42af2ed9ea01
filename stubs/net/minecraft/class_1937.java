// Stand-in for Minecraft's World and ClientWorld.
package net.minecraft;

public class class_1937 {
	public class_2784 border = new class_2784();

	public class_2784 method_8621() { return border; }
	/**
	 * Fixed here; Minecraft's varies.
	 */
	public class_243 method_23777(class_243 pos, float tickDelta) { return new class_243(0.5, 0.7, 1.0); }
}
