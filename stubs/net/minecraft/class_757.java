// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
	public float method_3193() { return 192; }
	public float method_32796() { return 768; }
	public static String method_34540() { return "position_color"; }
}
