// Stand-in for Forge 47's mod loader, and the README's example: for one dist per run ("server" or "client"), it
// sets up the game (on the client, the Minecraft singleton), constructs the @Mod class that sits beside
// META-INF/mods.toml as Forge does (its mod event bus set up first), posts registration for each registry, and
// prints what the mod registered.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        String modId = load(dist).getClass().getAnnotation(Mod.class).value();
        System.out.println("Loaded mod " + modId + " on " + dist);
        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            long count = registry.m_6566_().stream().filter(id -> id.m_135827_().equals(modId)).peek(id -> System.out.println("  " + id)).count();
            System.out.println(registry.key().m_135782_() + ": " + count + " registered by " + modId);
        }
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, LayerDefinition> layers = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
            ForgeHooksClient.loadLayerDefinitions(layers);
            layers.keySet().forEach(layer -> System.out.println("model layer " + layer + ": baked "
                    + (Minecraft.m_91087_().m_167973_().m_171103_(layer) != null)));
            Minecraft.m_91087_().f_91061_.providers.forEach((type, provider) -> System.out.println("particle provider " + type + ": " + provider.getClass().getName()));
            for (Item item : BuiltInRegistries.f_257033_) {
                Object renderer = IClientItemExtensions.of(item).getCustomRenderer();
                if (renderer != null) {
                    System.out.println("item renderer " + BuiltInRegistries.f_257033_.m_7981_(item) + ": " + renderer.getClass().getName());
                }
            }
        } else {
            System.out.println("client side untouched: " + (Minecraft.m_91087_() == null));
        }
    }

    /** Loads the mod as Forge does for the given dist and returns the constructed @Mod object. */
    public static Object load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        if (dist == Dist.CLIENT) {
            new Minecraft();
        }
        IEventBus bus = IEventBus.create();
        new FMLJavaModLoadingContext(bus);
        Object mod = findModClass().getConstructor().newInstance();
        // Only registration is posted; Forge goes on to post setup events such as
        // FMLCommonSetupEvent and, on the client, FMLClientSetupEvent, which mods here never
        // receive.
        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            bus.post(new RegisterEvent(registry));
        }
        return mod;
    }

    private static Class<?> findModClass() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URI uri : Collections.list(loader.getResources("META-INF/mods.toml")).stream().map(u -> URI.create(u.toString())).toList()) {
            FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
            Path root = jar == null ? Path.of(uri).getParent().getParent() : jar.getPath("/");
            try (jar; Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(".class", "").replace('/', '.').replace('\\', '.');
                    Class<?> type = Class.forName(name, false, loader);
                    if (type.isAnnotationPresent(Mod.class)) {
                        return type;
                    }
                }
            }
        }
        throw new IllegalStateException("No @Mod class beside META-INF/mods.toml");
    }
}
