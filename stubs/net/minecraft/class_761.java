// Stand-in for Minecraft's WorldRenderer.
package net.minecraft;

public class class_761 {
	public int vanillaBorderDraws;

	/**
	 * Only counts calls; Minecraft's draws the border.
	 */
	public void method_22989(class_4184 camera) { vanillaBorderDraws++; }
}
