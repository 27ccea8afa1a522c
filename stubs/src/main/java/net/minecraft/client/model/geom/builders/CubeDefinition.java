// Stand-in for Minecraft 1.20.1's CubeDefinition: one box of a part, baked for a texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

record CubeDefinition(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
    ModelPart.Cube bake(int texW, int texH) {
        return new ModelPart.Cube(u, v, x, y, z, w, h, d, grow.grow, mirror, texW, texH);
    }
}
