// Stand-in for Minecraft 1.20.1's MappedRegistry: entries kept in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T register(ResourceLocation location, T value) {
        // Never frozen here; vanilla throws on registration after freezing.
        if (byLocation.putIfAbsent(location, value) != null) {
            throw new IllegalStateException("Duplicate registration " + location + " in " + key);
        }
        byValue.put(value, location);
        return value;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return byValue.get(value);
    }

    @Override
    public T m_7745_(ResourceLocation location) {
        // An unknown location gives null; a vanilla defaulted registry gives its default value.
        return byLocation.get(location);
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        return byLocation.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return byLocation.values().iterator();
    }
}
