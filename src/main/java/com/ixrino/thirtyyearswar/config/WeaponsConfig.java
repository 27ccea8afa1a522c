package com.ixrino.thirtyyearswar.config;

import com.ixrino.item.WeaponType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Melee weapon stats are kept per item name, in the order the defaults are inserted.
 */
@Config(name = "weapons")
public final class WeaponsConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigEntry.Gui.RequiresRestart
    private Map<String, WeaponType> meleeWeapons = defaults();

    /**
     * As with guns, a null map or a missing known name falls back to the defaults and is stored;
     * an unknown name throws NullPointerException with the key in the message.
     */
    public WeaponType get(String name) {
        if (meleeWeapons == null) {
            meleeWeapons = defaults();
        }
        return meleeWeapons.computeIfAbsent(name, key -> Objects.requireNonNull(defaults().get(key),
                "Unknown config key: " + key));
    }

    private static Map<String, WeaponType> defaults() {
        Map<String, WeaponType> values = new LinkedHashMap<>();
        // The three rapier entries share identical stats, and so do the sidesword and the walloon
        // sword; change them together if they are meant to stay alike.
        values.put("baroque_steel_cuphilt_rapier", WeaponType.of((float) 3.4, (float) 1.6, (float) 0.0, (float) 0.0, (float) 1.2, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_halberd", WeaponType.of((float) 7.15, (float) 0.9, (float) 1.0, (float) 0.05, (float) 4.1, 3, true, 2, 2f, true, false, true));
        values.put("baroque_steel_partisan", WeaponType.of((float) 3.35, (float) 1.17, (float) 1.9, (float) 0, (float) 2.5, 0, true, 1, 5f, true, false, false));
        values.put("baroque_steel_pike", WeaponType.of((float) 3.35, (float) 1.17, (float) 2.5, (float) 0, (float) 2.5, 0, true, 2, 5f, true, false, false));
        values.put("baroque_steel_pollax", WeaponType.of((float) 6.6, (float) 0.9, (float) 1.0, (float) 0.04, (float) 3.8, 20, true, 2, 4f, true, false, true));
        values.put("baroque_steel_rapier", WeaponType.of((float) 3.4, (float) 1.6, (float) 0.0, (float) 0.0, (float) 1.2, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_sidesword", WeaponType.of((float) 3.68, (float) 1.46, (float) 0.1, (float) 0.0, (float) 1.5, 2, true, 0, 6f, true, false, false));
        values.put("baroque_steel_swepthilt_rapier", WeaponType.of((float) 3.4, (float) 1.6, (float) 0.0, (float) 0.0, (float) 1.2, 5, true, 0, 6f, true, false, false));
        values.put("baroque_steel_walloon_sword", WeaponType.of((float) 3.68, (float) 1.46, (float) 0.1, (float) 0.0, (float) 1.5, 2, true, 0, 6f, true, false, false));
        return values;
    }
}
