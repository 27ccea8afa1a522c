// Stand-in for Minecraft 1.20.1's BuiltInRegistries; REGISTRIES lists them by key, in the order the loader fills them.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final MappedRegistry<Block> f_256975_ = create(Registries.f_256747_);
    public static final MappedRegistry<Item> f_257033_ = create(Registries.f_256913_);
    public static final MappedRegistry<SoundEvent> f_256894_ = create(Registries.f_256840_);
    public static final MappedRegistry<ParticleType<?>> f_257034_ = create(Registries.f_256890_);
    public static final MappedRegistry<CreativeModeTab> f_279662_ = create(Registries.f_279569_);

    /**
     * Nothing made here has a default; vanilla defaults the block and item registries to air.
     */
    private static <T> MappedRegistry<T> create(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        REGISTRIES.put(key, registry);
        return registry;
    }
}
