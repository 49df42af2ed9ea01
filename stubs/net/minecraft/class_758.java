// Stand-in for Minecraft's BackgroundRenderer: fog keeps its colour.
package net.minecraft;

public class class_758 {
	public enum class_4596 { field_20946 }

	public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {}
}
