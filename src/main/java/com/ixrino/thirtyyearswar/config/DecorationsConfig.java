package com.ixrino.thirtyyearswar.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Settings of the dyeable armor types and the sashes, by name; the defaults use one colour per
 * material.
 */
@Config(name = "decorations")
public final class DecorationsConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigEntry.Gui.RequiresRestart
    private Map<String, DecorationSettings> decorations = defaults();

    /** A null map or a missing known name falls back to the defaults; an unknown name throws. */
    public DecorationSettings get(String name) {
        if (decorations == null) {
            decorations = defaults();
        }
        return decorations.computeIfAbsent(name, key -> Objects.requireNonNull(defaults().get(key),
                "Unknown decoration: " + key));
    }

    private static Map<String, DecorationSettings> defaults() {
        Map<String, DecorationSettings> values = new LinkedHashMap<>();
        // Steel pieces with dyeable cloth parts, in a dark red.
        for (String name : List.of("baroque_cavalry_armour", "baroque_cavalry_armour_gauntlet",
                "baroque_dark_cavalry_armour", "baroque_dark_cavalry_armour_gauntlet", "baroque_dark_officer_armour",
                "baroque_dark_pikeman_armour", "baroque_dark_pikeman_cuirass", "baroque_officer_armour",
                "baroque_pikeman_armour", "baroque_pikeman_cuirass")) {
            values.put(name, new DecorationSettings(0x8B2A2A));
        }
        // Woollen cloth and the sashes, in a dark grey.
        for (String name : List.of("baroque_apron_skirt", "baroque_bodice", "baroque_breeches", "baroque_cavalier_hat",
                "baroque_cloak", "baroque_coat", "baroque_doublet", "baroque_dutch_cap", "baroque_flat_cap",
                "baroque_monmouth_cap", "baroque_officer_doublet", "baroque_open_cloak", "baroque_panel_cloak",
                "baroque_riders_breeches", "baroque_shirt", "baroque_skirt", "baroque_slouch_hat", "baroque_waistcoat",
                "court_robe", "renaissance_cap", "rich_breeches", "rich_doublet", "baroque_shoulder_sash",
                "baroque_waist_sash")) {
            values.put(name, new DecorationSettings(0x4A4A4A));
        }
        // Buff leather, in the colour of undyed leather armour.
        for (String name : List.of("baroque_buff_coat", "baroque_buff_waistcoat")) {
            values.put(name, new DecorationSettings(0xA06540));
        }
        return values;
    }

    public static class DecorationSettings {
        public boolean enabled = true;
        public int defaultColor;

        public DecorationSettings() {
        }

        public DecorationSettings(int defaultColor) {
            this.defaultColor = defaultColor;
        }
    }
}
