// Stand-in for Minecraft 1.20.1's ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType f_123762_ = register("smoke");
    /**
     * The limiter flag is false here; vanilla sets it true for this type.
     */
    public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        BuiltInRegistries.f_257034_.register(new ResourceLocation(name), type);
        return type;
    }
}
