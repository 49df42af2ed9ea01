/*
 * Checks border behaviour at fixed border sizes: an entity ticked near an edge gets a push and a
 * true flag while one a full block inside gets neither, a camera near an edge draws a 16-vertex
 * wall instead of the vanilla border, and the data-generation entrypoint creates exactly one pack.
 */
package lanbefen.worldborderupdate;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldborderupdateTest {
	@Test
	void pushesEntitiesNearAnEdgeBackInside() {
		class_1937 world = new class_1937();
		// The stub border is centred on 0, 0, so size 200 puts its edges at -100 and 100: 99.8 is
		// 0.2 inside the east edge and -100.2 is 0.2 past the west one.
		world.border.size = 200;
		assertEquals("-0.5 0.1 0.0 true", tick(world, 99.8, 0));
		assertEquals("0.5 0.2 -0.5 true", tick(world, -100.2, 99.9));
		assertEquals("0.0 0.0 0.0 false", tick(world, 99, 0));
	}

	@Test
	void drawsAWallInsteadOfTheBorderOnlyNearAnEdge() {
		class_310 client = class_310.method_1551();
		client.field_1687 = null;
		assertEquals(1, render(0));
		client.field_1687 = new class_1937();
		client.field_1687.border.size = 2000;
		// Cleared first so the null check proves that a camera at x 0, 1000 blocks from each edge
		// of the 2000 border, draws no wall.
		class_286.drawn = null;
		assertEquals(1, render(0));
		assertNull(class_286.drawn);

		assertEquals(0, render(999.8));
		var vertices = class_286.drawn.vertices();
		assertEquals(16, vertices.size());
		assertArrayEquals(new float[] {-1999.77F, 768, -999.97F}, vertices.get(0), 1e-3F);
		assertArrayEquals(new float[] {0.17F, -768, 999.97F}, vertices.get(6), 1e-3F);
		assertArrayEquals(new float[] {0.535F, 0.7F, 0.93F, 1}, class_286.colour, 1e-6F);
		assertTrue(com.mojang.blaze3d.systems.RenderSystem.depthMask);
	}

	@Test
	void dataGenerationCreatesOnePack() throws ReflectiveOperationException {
		FabricDataGenerator generator = new FabricDataGenerator();
		Knot.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0).onInitializeDataGenerator(generator);
		assertEquals(1, generator.packs);
	}

	private static String tick(class_1937 world, double x, double z) {
		class_1297 entity = new class_1297(world, x, z);
		entity.method_5670();
		return entity.velocityX + " " + entity.velocityY + " " + entity.velocityZ + " " + entity.field_6037;
	}

	private static int render(double x) {
		class_761 renderer = new class_761();
		renderer.method_22989(new class_4184(new class_243(x, 64, 0)));
		return renderer.vanillaBorderDraws;
	}
}
