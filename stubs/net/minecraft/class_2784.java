// Stand-in for Minecraft's WorldBorder, centred on 0, 0.
package net.minecraft;

public class class_2784 {
	public double size;

	public double method_11976() { return -size / 2; }
	public double method_11963() { return size / 2; }
	public double method_11958() { return -size / 2; }
	public double method_11977() { return size / 2; }
}
