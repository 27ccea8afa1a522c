// Stand-in for Minecraft 1.20.1's EntityModelSet: bakes the layer definitions registered through Forge.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation location) {
        // The game collects these roots on resource reload; here they are collected on each bake.
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        ForgeHooksClient.loadLayerDefinitions(roots);
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.m_171564_();
    }
}
