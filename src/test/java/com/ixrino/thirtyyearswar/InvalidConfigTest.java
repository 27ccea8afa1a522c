/*
 * Tests that out-of-range gun settings are rejected. The first test starts a dedicated server with
 * an invalid gun value and an armor value, then checks which values the items end up with. The
 * second test changes one field of a fresh GunsConfig and calls validatePostLoad directly.
 */
package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrino.thirtyyearswar.config.GunsConfig;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.item.GunItem;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import me.shedaniel.autoconfig.ConfigData;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class InvalidConfigTest {
    @Test
    void job3_invalidGunSettingsFailValidationAndTheDefaultsAreUsed() throws Exception {
        Game.start(Dist.DEDICATED_SERVER, Map.of(
                "guns", "{ guns: { baroque_matchlock_musket: { reloadTicks: 0 } } }",
                "armor", "{ armorTypes: { baroque_skull_cap: { helmetDurability: 999 } } }"));
        // The musket must keep reloadTicks 45 rather than 0. The skull cap must not take 999, but
        // the helmetDurability of the baroque_closed_helmet entry.
        assertEquals(45, ((GunItem) AddonItems.BAROQUE_MATCHLOCK_MUSKET.get()).config.reloadTicks);
        assertEquals(ThirtyYearsWar.CONFIG.armor.get("baroque_closed_helmet").helmetDurability,
                AddonItems.BAROQUE_SKULL_CAP.get().m_41462_());
    }

    @Test
    void gunSettingsBounds() throws Exception {
        // These edge values must pass: 72000 is the highest reloadTicks, 100 the highest
        // armorPiercing, 0 the lowest cooldown, damage and spread, and 1 the lowest durability.
        List<Consumer<GunsConfig.GunSettings>> valid = List.of(g -> g.reloadTicks = 72000, g -> g.armorPiercing = 100,
                g -> g.cooldownTicks = 0, g -> g.damage = 0, g -> g.spread = 0, g -> g.durability = 1);
        // Each entry breaks one bound by one step, or uses NaN or infinity. Range fails at both 0
        // and positive infinity, so it must be above 0 and finite.
        List<Consumer<GunsConfig.GunSettings>> invalid = List.of(g -> g.durability = 0, g -> g.reloadTicks = 72001,
                g -> g.cooldownTicks = -1, g -> g.damage = Float.NaN, g -> g.damage = -1, g -> g.range = 0,
                g -> g.range = Double.POSITIVE_INFINITY, g -> g.spread = -0.1, g -> g.spread = Double.NaN,
                g -> g.armorPiercing = -1, g -> g.armorPiercing = 101);
        // A fresh default config for each change keeps every edit on its own. There is no assert
        // here, so a throw from validatePostLoad is what fails the test.
        for (var change : valid) {
            GunsConfig config = new GunsConfig();
            change.accept(config.get("baroque_wheellock_pistol"));
            config.validatePostLoad();
        }
        for (var change : invalid) {
            GunsConfig config = new GunsConfig();
            change.accept(config.get("baroque_wheellock_pistol"));
            assertThrows(ConfigData.ValidationException.class, config::validatePostLoad);
        }
    }
}
