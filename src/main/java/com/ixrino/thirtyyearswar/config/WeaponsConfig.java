/*
 * Holds the melee weapon stats for the "weapons" config as WeaponType values keyed by item name,
 * seeded from a fixed table. get replaces a null map with the defaults and inserts the default for
 * any known name that is missing from the loaded data. It throws a NullPointerException naming the
 * key for any name outside the table. No post-load validation is defined here, so loaded values
 * are used as they are.
 */
package com.ixrino.thirtyyearswar.config;

import com.ixrino.item.WeaponType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "weapons")
public final class WeaponsConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigEntry.Gui.RequiresRestart
    private Map<String, WeaponType> meleeWeapons = defaults();

    public WeaponType get(String name) {
        if (meleeWeapons == null) {
            meleeWeapons = defaults();
        }
        // Each missing key builds a whole new defaults map just to take one entry from it, and
        // that entry is then kept in meleeWeapons.
        return meleeWeapons.computeIfAbsent(name, key -> Objects.requireNonNull(defaults().get(key),
                "Unknown config key: " + key));
    }

    private static Map<String, WeaponType> defaults() {
        Map<String, WeaponType> values = new LinkedHashMap<>();
        // Each WeaponType.of call takes twelve positional values whose meaning WeaponType defines.
        // The three rapier variants share identical values, and so do the sidesword and the
        // walloon sword.
        values.put("baroque_steel_cuphilt_rapier", WeaponType.of(3.4f, 1.6f, 0.0f, 0.0f, 1.2f, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_halberd", WeaponType.of(7.15f, 0.9f, 1.0f, 0.05f, 4.1f, 3, true, 2, 2f, true, false, true));
        values.put("baroque_steel_partisan", WeaponType.of(3.35f, 1.17f, 1.9f, 0f, 2.5f, 0, true, 1, 5f, true, false, false));
        // The pike differs from the partisan only in its third value (2.5 against 1.9) and its
        // eighth value (2 against 1).
        values.put("baroque_steel_pike", WeaponType.of(3.35f, 1.17f, 2.5f, 0f, 2.5f, 0, true, 2, 5f, true, false, false));
        values.put("baroque_steel_pollax", WeaponType.of(6.6f, 0.9f, 1.0f, 0.04f, 3.8f, 20, true, 2, 4f, true, false, true));
        values.put("baroque_steel_rapier", WeaponType.of(3.4f, 1.6f, 0.0f, 0.0f, 1.2f, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_sidesword", WeaponType.of(3.68f, 1.46f, 0.1f, 0.0f, 1.5f, 2, true, 0, 6f, true, false, false));
        values.put("baroque_steel_swepthilt_rapier", WeaponType.of(3.4f, 1.6f, 0.0f, 0.0f, 1.2f, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_walloon_sword", WeaponType.of(3.68f, 1.46f, 0.1f, 0.0f, 1.5f, 2, true, 0, 6f, true, false, false));
        return values;
    }
}
