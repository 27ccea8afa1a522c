// Replacement for the armour library's ModItems: its steel ingot, which the library (loaded before the mods that
// build on it) has registered as "armorlib:steel_ingot".
package com.ixrino.item;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ModItems {
    public static final RegistrySupplier<Item> STEEL_INGOT = registered(new ResourceLocation("armorlib", "steel_ingot"),
            BuiltInRegistries.f_257033_.register(new ResourceLocation("armorlib", "steel_ingot"), new Item(new Item.Properties())));

    private static <T> RegistrySupplier<T> registered(ResourceLocation id, T value) {
        return new RegistrySupplier<>() {
            @Override
            public ResourceLocation getId() {
                return id;
            }

            @Override
            public boolean isPresent() {
                return true;
            }

            @Override
            public T get() {
                return value;
            }
        };
    }
}
