// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod and the stand-in's blocks play.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these seven sounds exist in this stub; the game's SoundEvents defines many more.
 */
public final class SoundEvents {
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    public static final SoundEvent f_11841_ = register("item.crossbow.loading_end");
    public static final SoundEvent f_12088_ = register("block.lever.click");
    public static final SoundEvent f_144098_ = register("block.candle.extinguish");
    public static final SoundEvent f_12442_ = register("block.stone.break");
    public static final SoundEvent f_11983_ = register("block.glass.break");

    private static SoundEvent register(String name) {
        return BuiltInRegistries.f_256894_.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
    }
}
