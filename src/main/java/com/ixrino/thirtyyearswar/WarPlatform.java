/*
 * Gives common code one entry point for building gun items: createGun hands its id, gun settings
 * and mechanism type unchanged to WarPlatformImpl and returns the Item it builds.
 */
package com.ixrino.thirtyyearswar;

import com.ixrino.thirtyyearswar.config.GunsConfig;
import com.ixrino.thirtyyearswar.forge.WarPlatformImpl;
import com.ixrino.thirtyyearswar.item.GunItem;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.world.item.Item;

public final class WarPlatform {
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Item createGun(String id, GunsConfig.GunSettings config, GunItem.MechanismType mechanismType) {
        return WarPlatformImpl.createGun(id, config, mechanismType);
    }
}
