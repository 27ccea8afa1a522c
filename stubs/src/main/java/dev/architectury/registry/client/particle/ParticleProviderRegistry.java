// Replacement for Architectury's ParticleProviderRegistry: builds the provider with the particle's sprite set (the
// textures listed in assets/<namespace>/particles/<name>.json) and hands it to the client's particle engine.
package dev.architectury.registry.client.particle;

import blue.endless.jankson.JsonArray;

import java.util.List;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ClasspathData;

public final class ParticleProviderRegistry {
    public static <T extends ParticleOptions> void register(RegistrySupplier<? extends ParticleType<T>> type, DeferredParticleProvider<T> provider) {
        // Sprites come straight from the json's names, not from the game's stitched particle
        // atlas.
        JsonArray textures = (JsonArray) ClasspathData.read("assets", "particles").get(type.getId()).get("textures");
        List<TextureAtlasSprite> sprites = textures.stream()
                .map(texture -> new TextureAtlasSprite(new ResourceLocation(((blue.endless.jankson.JsonPrimitive) texture).asString())))
                .toList();
        ExtendedSpriteSet spriteSet = new ExtendedSpriteSet() {
            @Override
            public TextureAtlasSprite m_5819_(int age, int lifetime) {
                return sprites.get(age * (sprites.size() - 1) / lifetime);
            }

            @Override
            public List<TextureAtlasSprite> getSprites() {
                return sprites;
            }
        };
        // Registers the provider at once; Architectury on Forge waits for Forge's particle
        // provider event.
        Minecraft.m_91087_().f_91061_.providers.put(type.getId(), provider.create(spriteSet));
    }

    public interface ExtendedSpriteSet extends SpriteSet {
        List<TextureAtlasSprite> getSprites();
    }

    @FunctionalInterface
    public interface DeferredParticleProvider<T extends ParticleOptions> {
        ParticleProvider<T> create(ExtendedSpriteSet spriteSet);
    }
}
