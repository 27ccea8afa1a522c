// Stand-in for Minecraft 1.20.1's RegistryAccess: the built-in registries plus the data-driven damage types
// read from data/<namespace>/damage_type/*.json on the class path.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ClasspathData;
import net.minecraft.world.damagesource.DamageType;

public interface RegistryAccess {
    <E> Registry<E> registry(ResourceKey<? extends Registry<? extends E>> key);

    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<E> registry = registry(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }

    @SuppressWarnings("unchecked")
    static RegistryAccess fromClasspath() {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        for (Map.Entry<ResourceLocation, blue.endless.jankson.JsonObject> file : ClasspathData.read("data", "damage_type").entrySet()) {
            // Only message_id is read; the scaling and exhaustion that vanilla damage types carry
            // are dropped.
            damageTypes.register(file.getKey(), new DamageType(file.getValue().get(String.class, "message_id")));
        }
        return new RegistryAccess() {
            @Override
            public <E> Registry<E> registry(ResourceKey<? extends Registry<? extends E>> key) {
                return key.equals(Registries.f_268580_) ? (Registry<E>) damageTypes : (Registry<E>) BuiltInRegistries.REGISTRIES.get(key);
            }
        };
    }
}
