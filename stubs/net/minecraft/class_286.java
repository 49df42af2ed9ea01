// Stand-in for Minecraft's BufferRenderer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
	public static class_9801 drawn;
	public static float[] colour;

	/**
	 * Records the buffer instead of drawing it.
	 */
	public static void method_43433(class_9801 buffer) { drawn = buffer; colour = RenderSystem.shaderColor; }
}
