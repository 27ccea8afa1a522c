/*
 * Registers the addon's creative tab. It lists every item AddonItems registered, in registration
 * order, so an item switched off in config is simply absent; its title comes from the language file.
 */
package com.ixrino.thirtyyearswar.misc;

import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.ixrino.thirtyyearswar.item.AddonItems;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class AddonCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(ThirtyYearsWar.ID, Registries.f_279569_);

    public static final RegistrySupplier<CreativeModeTab> THIRTY_YEARS_WAR = TABS.register(ThirtyYearsWar.ID, () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup." + ThirtyYearsWar.ID))
            .m_257737_(() -> new ItemStack(AddonItems.PAPER_CARTRIDGE.get()))
            .m_257501_((parameters, output) -> AddonItems.INSTANCE.items.forEach(item -> output.m_246326_(item.get())))
            .m_257652_());

    public static void init() {
        TABS.register();
    }
}
