// Stand-in for Minecraft's BuiltBuffer.
package net.minecraft;

import java.util.List;

public record class_9801(List<float[]> vertices) {}
