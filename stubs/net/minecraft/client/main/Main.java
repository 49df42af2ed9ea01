// Stand-in for Minecraft's client main.
package net.minecraft.client.main;

import java.util.Arrays;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws ReflectiveOperationException {
		Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		Knot.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		FabricDataGenerator generator = new FabricDataGenerator();
		for (DataGeneratorEntrypoint entrypoint : Knot.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class))
			entrypoint.onInitializeDataGenerator(generator);
		System.out.println("data packs: " + generator.packs);

		class_1937 world = class_310.method_1551().field_1687 = new class_1937();
		// Unlike Minecraft's client main, the arguments are a border size followed by x, z pairs.
		world.border.size = Double.parseDouble(args[0]);
		for (int i = 1; i + 1 < args.length; i += 2) {
			class_1297 entity = new class_1297(world, Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]));
			entity.method_5670();
			String at = args[i] + " " + args[i + 1] + ": ";
			System.out.println("entity " + at + "velocity " + entity.velocityX + " " + entity.velocityY + " " + entity.velocityZ + " modified " + entity.field_6037);
			class_761 renderer = new class_761();
			renderer.method_22989(new class_4184(new class_243(entity.x, 64, entity.z)));
			System.out.println("border " + at + (renderer.vanillaBorderDraws > 0 ? "vanilla"
					: "wall, colour " + Arrays.toString(class_286.colour) + ", vertices " + Arrays.deepToString(class_286.drawn.vertices().toArray())));
		}
	}
}
