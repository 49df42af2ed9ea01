/*
 * Replaces the world border drawing with four opaque walls, tinted with a blend of sky and fog
 * color, whenever the camera is within view distance of any border edge. The injected hook cancels
 * the original method, sets blend, depth and polygon offset state, builds one quad per side
 * through drawWall, draws them in a single buffer, then resets the offset, culling, blending and
 * shader color.
 */
package lanbefen.worldborderupdate.mixin;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_243;
import net.minecraft.class_2784;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_761;
import net.minecraft.class_9801;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class SkyWallMixin {

	@Inject(method = "renderWorldBorder(Lnet/minecraft/client/render/Camera;)V", at = @At("HEAD"), cancellable = true)
	private void replaceBorderWithSky(class_4184 camera, CallbackInfo ci) {
		class_310 client = class_310.method_1551();
		// With no world loaded it returns without cancelling, so the original border drawing still
		// runs.
		if (client.field_1687 == null)
			return;

		class_2784 border = client.field_1687.method_8621();
		// The option value is multiplied by 16; for example, 12 gives 192.
		double viewDistance = client.field_1690.method_38521() * 16.0;
		double cameraX = camera.method_19326().field_1352;
		double cameraZ = camera.method_19326().field_1350;

		// Camera is farther than the view distance from every edge: keep the vanilla border
		if (cameraX < border.method_11963() - viewDistance && cameraX > border.method_11976() + viewDistance &&
				cameraZ < border.method_11977() - viewDistance && cameraZ > border.method_11958() + viewDistance) {
			return;
		}

		// From here on, the original border drawing is skipped for this frame.
		ci.cancel();

		float tickDelta = client.method_60646().method_60637(false);
		float farPlaneDistance = client.field_1773.method_32796();

		class_243 skyColor = client.field_1687.method_23777(camera.method_19326(), tickDelta);
		// This runs before getShaderFogColor is read, so the mix below sees whatever fog state
		// this call leaves.
		class_758.method_3211(camera, class_758.class_4596.field_20946, client.field_1773.method_3193(), false, tickDelta);

		float[] shaderFogColor = RenderSystem.getShaderFogColor();

		// Weighted 65/35 toward the sky; a sky red of 0.4 and a fog red of 0.8 give 0.26 + 0.28 =
		// 0.54.
		float fogR = (float) (skyColor.field_1352 * 0.65 + shaderFogColor[0] * 0.35);
		float fogG = (float) (skyColor.field_1351 * 0.65 + shaderFogColor[1] * 0.35);
		float fogB = (float) (skyColor.field_1350 * 0.65 + shaderFogColor[2] * 0.35);

		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		RenderSystem.enableDepthTest();
		RenderSystem.blendFuncSeparate(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);

		// A negative offset pulls the wall toward the camera in depth, so it wins ties with
		// geometry on the same plane.
		RenderSystem.polygonOffset(-3.0F, -3.0F);
		RenderSystem.enablePolygonOffset();

		RenderSystem.setShader(class_757::method_34540);
		// Every vertex is opaque white, so the shader color alone sets the wall color.
		RenderSystem.setShaderColor(fogR, fogG, fogB, 1.0F);

		class_4587 matrices = new class_4587();
		// Shifted by the camera position, so wall vertices are camera-relative.
		matrices.method_22904(-cameraX, -camera.method_19326().field_1351, -cameraZ);
		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1576);

		// Each wall sits 0.03 inside the border; an east edge at 100 becomes 99.97.
		float eps = 0.03F;
		float west = (float) border.method_11976() + eps;
		float east = (float) border.method_11963() - eps;
		float north = (float) border.method_11958() + eps;
		float south = (float) border.method_11977() - eps;

		// Walls reach the far plane distance above and below the camera; at y 64 with a distance
		// of 256, they span -192 to 320.
		float yTop = (float) camera.method_19326().field_1351 + farPlaneDistance;
		float yBottom = (float) camera.method_19326().field_1351 - farPlaneDistance;

		// The north and south walls run from west to east, and the west and east walls run from
		// north to south.
		drawWall(buffer, matrices, west, north, east, north, yBottom, yTop);
		drawWall(buffer, matrices, west, south, east, south, yBottom, yTop);
		drawWall(buffer, matrices, west, north, west, south, yBottom, yTop);
		drawWall(buffer, matrices, east, north, east, south, yBottom, yTop);

		class_9801 builtBuffer = buffer.method_60794();
		// The built buffer is drawn only when it is not null.
		if (builtBuffer != null) {
			class_286.method_43433(builtBuffer);
		}

		RenderSystem.polygonOffset(0.0F, 0.0F);
		RenderSystem.disablePolygonOffset();
		// Depth writes are left on on exit, as vanilla leaves them.
		RenderSystem.depthMask(true);
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Adds one quad as four vertices: the top of each end, then the bottom in reverse, so the
	 * corners go around the rectangle in order.
	 */
	private static void drawWall(class_287 buf, class_4587 matrices, float x1, float z1, float x2, float z2, float yBot, float yTop) {
		class_4587.class_4665 e = matrices.method_23760();
		buf.method_56824(e, x1, yTop, z1).method_22915(1F, 1F, 1F, 1F);
		buf.method_56824(e, x2, yTop, z2).method_22915(1F, 1F, 1F, 1F);
		buf.method_56824(e, x2, yBot, z2).method_22915(1F, 1F, 1F, 1F);
		buf.method_56824(e, x1, yBot, z1).method_22915(1F, 1F, 1F, 1F);
	}
}
