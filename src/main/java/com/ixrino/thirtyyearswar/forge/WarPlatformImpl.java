/*
 * Builds gun items on Forge. createGun returns a GunItem subclass whose client extension supplies
 * a GunRenderer as the item's custom renderer. That renderer is created on the first request and
 * reused for every later call on the same extension instance.
 */
package com.ixrino.thirtyyearswar.forge;

import com.ixrino.thirtyyearswar.client.GunRenderer;
import com.ixrino.thirtyyearswar.config.GunsConfig;
import com.ixrino.thirtyyearswar.item.GunItem;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public final class WarPlatformImpl {
    public static Item createGun(String id, GunsConfig.GunSettings config,
            GunItem.MechanismType mechanismType) {
        return new ForgeGun(id, config, mechanismType);
    }

    private static final class ForgeGun extends GunItem {
        ForgeGun(String id, GunsConfig.GunSettings config, MechanismType mechanismType) {
            super(id, config, mechanismType);
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(new IClientItemExtensions() {
                private GunRenderer renderer;

                @Override
                public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                    // Creation waits until the first request, so no GunRenderer exists until the
                    // client asks for one.
                    if (this.renderer == null) {
                        this.renderer = new GunRenderer();
                    }
                    return this.renderer;
                }
            });
        }
    }
}
