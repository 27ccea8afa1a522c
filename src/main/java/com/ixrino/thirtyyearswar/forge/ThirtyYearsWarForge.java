/*
 * Forge entry point for mod id "thirtyyearswar": it registers the mod event bus with EventBuses
 * before calling the shared ThirtyYearsWar.init.
 */
package com.ixrino.thirtyyearswar.forge;

import com.ixrino.thirtyyearswar.ThirtyYearsWar;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("thirtyyearswar")
public final class ThirtyYearsWarForge {
    public ThirtyYearsWarForge() {
        EventBuses.registerModEventBus("thirtyyearswar", FMLJavaModLoadingContext.get().getModEventBus());
        ThirtyYearsWar.init();
    }
}
