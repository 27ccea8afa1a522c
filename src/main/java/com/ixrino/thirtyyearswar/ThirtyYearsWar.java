/*
 * Bootstraps the addon. Loading the class sets up its config, then queues a gunshot sound and a
 * bullet-hole particle on two deferred registers. init() later submits both registers and sets up
 * items and creative tabs. Only in a client environment does it also wire the models and the
 * particle provider. Static initializers run top to bottom, so CONFIG is ready before any register
 * entry is built.
 */
package com.ixrino.thirtyyearswar;

import com.ixrino.thirtyyearswar.client.AddonModels;
import com.ixrino.thirtyyearswar.client.BulletHoleParticle;
import com.ixrino.thirtyyearswar.config.AddonConfig;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.misc.AddonCreativeTabs;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;

public final class ThirtyYearsWar {
    public static final String ID = "thirtyyearswar";

    public static final AddonConfig CONFIG;

    static {
        // Registration must come before getConfigHolder on the next line, which looks up the
        // holder for the class registered here.
        AutoConfig.register(AddonConfig.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
        CONFIG = AutoConfig.getConfigHolder(AddonConfig.class).getConfig();
    }

    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ID, Registries.f_256840_);
    private static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ID, Registries.f_256890_);

    /**
     * The entry name and the id() path are both "gunshot", so the event's location and its key
     * under namespace thirtyyearswar match.
     */
    public static final RegistrySupplier<SoundEvent> SHOT = SOUNDS.register("gunshot", () -> SoundEvent.m_262824_(id("gunshot")));
    public static final RegistrySupplier<SimpleParticleType> BULLET_HOLE = PARTICLES.register("bullet_hole", BulletHoleType::new);

    public static ResourceLocation id(String path) {
        return new ResourceLocation(ID, path);
    }

    /**
     * Must run after the static fields above exist. The two register() calls submit the entries
     * queued at class load, and the Dist.CLIENT check keeps model and particle-provider setup out
     * of any other environment.
     */
    public static void init() {
        SOUNDS.register();
        PARTICLES.register();
        AddonItems.INSTANCE.init();
        AddonCreativeTabs.init();

        if (Platform.getEnv() == Dist.CLIENT) {
            AddonModels.INSTANCE.init(AddonItems.INSTANCE);
            BulletHoleParticle.register();
        }
    }

    private static final class BulletHoleType extends SimpleParticleType {
        private BulletHoleType() {
            super(false);
        }
    }
}
