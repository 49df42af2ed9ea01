// Stand-in for Fabric Loader's Knot: the system class loader, weaving with the real Mixin library.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
	private static JsonObject mod;
	private static IMixinTransformer transformer;

	public Knot(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("lanbefen."))
			return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null)
			return loaded;
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException | ReflectiveOperationException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static IMixinTransformer transformer() throws ReflectiveOperationException {
		if (transformer == null) {
			mod = new JsonParser().parse(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			transformer = MixinServiceKnot.factory.createTransformer();
		}
		return transformer;
	}

	public static <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		// Reads only this one fabric.mod.json, and mod is set only by transformer(), so a class
		// must already have loaded through Knot; Fabric's loader gathers entrypoints from every
		// mod and also accepts object entries, which getAsString rejects here.
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key))
			entrypoints.add(type.cast(getSystemClassLoader().loadClass(name.getAsString()).getDeclaredConstructor().newInstance()));
		return entrypoints;
	}
}
