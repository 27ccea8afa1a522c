// Replacement for Architectury's EntityModelLayerRegistry on Forge: hands each layer to Forge's client hooks.
package dev.architectury.registry.client.level.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public final class EntityModelLayerRegistry {
    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        ForgeHooksClient.registerLayerDefinition(location, definition);
    }
}
