// Stand-in for Minecraft's MinecraftClient, options and tick counter.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1937 field_1687;
	public final class_310 field_1690 = this;
	public final class_757 field_1773 = new class_757();

	public static class_310 method_1551() { return INSTANCE; }
	public int method_38521() { return 12; }
	public class_310 method_60646() { return this; }
	/**
	 * Always 0 here; the real tick delta varies.
	 */
	public float method_60637(boolean ignoreFreeze) { return 0; }
}
