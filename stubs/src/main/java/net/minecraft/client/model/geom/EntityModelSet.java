// Stand-in for Minecraft 1.20.1's EntityModelSet: bakes the layer definitions registered through Forge.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class EntityModelSet {
    private Map<ModelLayerLocation, LayerDefinition> roots;

    public ModelPart m_171103_(ModelLayerLocation location) {
        // The game collects these roots on resource reload, after mods registered their layers; here on the first bake.
        if (roots == null) {
            roots = new HashMap<>();
            ForgeHooksClient.loadLayerDefinitions(roots);
        }
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.m_171564_();
    }
}
