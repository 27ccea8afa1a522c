// Stand-in for Minecraft 1.20.1's Registry: values by location, and locations by value.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceLocation m_7981_(T value);

    T m_7745_(ResourceLocation location);

    Set<ResourceLocation> m_6566_();

    /**
     * Makes a new Reference each call; vanilla returns the one it holds for the key.
     */
    default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = m_7745_(key.m_135782_());
        if (value == null) {
            throw new IllegalStateException("Missing key in registry: " + key);
        }
        return new Holder.Reference<>(key, value);
    }
}
