// Stand-in for Minecraft's BufferBuilder and VertexConsumer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
	private final List<float[]> vertices = new ArrayList<>();

	public class_287 method_56824(class_4587.class_4665 e, float x, float y, float z) { vertices.add(new float[] {(float) (e.x + x), (float) (e.y + y), (float) (e.z + z)}); return this; }
	/**
	 * The colour is dropped; the real builder stores it.
	 */
	public class_287 method_22915(float r, float g, float b, float a) { return this; }
	public class_9801 method_60794() { return vertices.isEmpty() ? null : new class_9801(vertices); }
}
