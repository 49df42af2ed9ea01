// Stand-in for Blaze3D's RenderSystem; of GL state, only depthMask is kept.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.class_4534;
import com.mojang.blaze3d.platform.GlStateManager.class_4535;
import java.util.function.Supplier;

public class RenderSystem {
	public static float[] shaderColor = {1, 1, 1, 1};

	/**
	 * A fixed fog colour here; the real RenderSystem returns whatever shader fog colour was last
	 * set.
	 */
	public static float[] getShaderFogColor() { return new float[] {0.6F, 0.7F, 0.8F, 1}; }
	public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }
	public static void setShader(Supplier<?> program) {}
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void enableCull() {}
	public static void disableCull() {}
	public static void enableDepthTest() {}
	public static boolean depthMask;
	public static void depthMask(boolean mask) { depthMask = mask; }
	public static void enablePolygonOffset() {}
	public static void disablePolygonOffset() {}
	public static void polygonOffset(float factor, float units) {}
	public static void blendFuncSeparate(class_4535 srcRgb, class_4534 dstRgb, class_4535 srcAlpha, class_4534 dstAlpha) {}
}
