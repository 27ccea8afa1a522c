// Replacement for the armour library's ModModelsProvider: armour and decoration model layers in the provider's
// namespace, registered with Architectury on the client by init.
package com.ixrino.api.client.render.model;

import com.ixrino.api.item.ModItemsProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModModelsProvider {
    private final String modId;
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

    public ModModelsProvider(String modId) {
        this.modId = modId;
    }

    public ModelLayerLocation addArmorModel(String name, Supplier<LayerDefinition> definition) {
        ModelLayerLocation location = new ModelLayerLocation(new ResourceLocation(modId, name), "main");
        layers.put(location, definition);
        return location;
    }

    public ModelLayerLocation addDecorationModel(String name, Supplier<LayerDefinition> definition) {
        return addArmorModel(name, definition);
    }

    public void init(ModItemsProvider items) {
        layers.forEach(EntityModelLayerRegistry::register);
    }
}
