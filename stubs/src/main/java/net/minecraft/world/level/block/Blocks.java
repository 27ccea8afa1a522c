// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;

public final class Blocks {
    private static final SoundType STONE_SOUND = new SoundType(1.0F, 1.0F, SoundEvents.f_12442_);
    private static final SoundType GLASS_SOUND = new SoundType(1.0F, 1.0F, SoundEvents.f_11983_);
    public static final Block f_50016_ = register("air", new Block(STONE_SOUND, false));
    public static final Block f_50069_ = register("stone", new Block(STONE_SOUND, true));
    public static final Block f_50058_ = register("glass", new Block(GLASS_SOUND, false));
    /**
     * Target and bell are plain Blocks here, not their Minecraft subclasses.
     */
    public static final Block f_50716_ = register("target", new Block(STONE_SOUND, true));
    public static final Block f_50680_ = register("bell", new Block(STONE_SOUND, false));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
    }
}
