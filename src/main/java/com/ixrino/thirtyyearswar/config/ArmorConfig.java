/*
 * Keeps a map from armour type name to ArmorTypeConfig as an AutoConfig config named "armor"; the
 * map starts as the full default set. get is the only way in: it replaces a null map with the
 * defaults, and the first time a known name is missing it stores that name's default into the live
 * map, so later calls return the same object. The defaults sort the names into three material
 * groups, and each group shares one set of numbers.
 */
package com.ixrino.thirtyyearswar.config;

import com.ixrino.config.ArmorConfig.ArmorTypeConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Armor stats per armor type name, as passed to AddonArmorTypes.create; the defaults use one preset
 * per material.
 */
@Config(name = "armor")
public final class ArmorConfig implements ConfigData {
    /**
     * AutoConfig shows this map as a collapsible entry in its screen and marks edits to it as
     * needing a restart.
     */
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigEntry.Gui.RequiresRestart
    private Map<String, ArmorTypeConfig> armorTypes = defaults();

    /** A null map or a missing known name falls back to the defaults; an unknown name throws. */
    public ArmorTypeConfig get(String name) {
        // A null map, for example one left null by a loaded file, is replaced as a whole before
        // the lookup, so the lookup below never runs on null.
        if (armorTypes == null) {
            armorTypes = defaults();
        }
        // computeIfAbsent also fills a key that is mapped to null. An entry that is already
        // present is returned as it is, even for a name defaults() lacks. A name missing from both
        // maps makes requireNonNull throw NullPointerException with the message, and nothing is
        // added. Example: a file listing only baroque_skull_cap, then get("baroque_cuirass"),
        // stores and returns the steel preset.
        return armorTypes.computeIfAbsent(name, key -> Objects.requireNonNull(defaults().get(key),
                "Unknown armor type: " + key));
    }

    /**
     * Builds a new map on every call, including each fallback in get, so no two calls share entry
     * objects. The LinkedHashMap iterates in the order entries are put, group by group.
     */
    private static Map<String, ArmorTypeConfig> defaults() {
        Map<String, ArmorTypeConfig> values = new LinkedHashMap<>();
        // Steel is like iron armour.
        for (String name : List.of("baroque_armour", "baroque_barred_closed_burgonet", "baroque_barred_lobstertail_helmet",
                "baroque_cabasset_helmet", "baroque_cavalry_armour", "baroque_cavalry_armour_gauntlet",
                "baroque_closed_helmet", "baroque_cuirass", "baroque_cuirassier_armour",
                "baroque_dark_barred_closed_burgonet", "baroque_dark_barred_lobstertail_helmet",
                "baroque_dark_cabasset_helmet", "baroque_dark_cavalry_armour", "baroque_dark_cavalry_armour_gauntlet",
                "baroque_dark_closed_helmet", "baroque_dark_cuirassier_armour", "baroque_dark_death_helmet",
                "baroque_dark_grilled_closed_burgonet", "baroque_dark_lobstertail_helmet", "baroque_dark_officer_armour",
                "baroque_dark_open_burgonet", "baroque_dark_open_closed_burgonet", "baroque_dark_pikeman_armour",
                "baroque_dark_pikeman_cuirass", "baroque_dark_pikeman_pot_helmet", "baroque_dark_savoyard_helmet",
                "baroque_death_helmet", "baroque_grilled_closed_burgonet", "baroque_lobstertail_helmet",
                "baroque_officer_armour", "baroque_open_burgonet", "baroque_open_closed_burgonet",
                "baroque_pikeman_armour", "baroque_pikeman_cuirass", "baroque_pikeman_pot_helmet",
                "baroque_savoyard_helmet", "baroque_skull_cap")) {
            // Each name gets its own ArmorTypeConfig instance, even though the arguments are the
            // same, so an edit to one entry does not reach the others.
            values.put(name, new ArmorTypeConfig(0f, 0f, 195, 225, 240, 165, 2, 5, 6, 2, 9));
        }
        // Woollen cloth is a little weaker than leather.
        for (String name : List.of("baroque_apron_skirt", "baroque_bodice", "baroque_breeches", "baroque_cavalier_hat",
                "baroque_cloak", "baroque_coat", "baroque_doublet", "baroque_dutch_cap", "baroque_flat_cap",
                "baroque_monmouth_cap", "baroque_officer_doublet", "baroque_open_cloak", "baroque_panel_cloak",
                "baroque_riders_breeches", "baroque_ruff", "baroque_shirt", "baroque_short_ruff", "baroque_skirt",
                "baroque_slouch_hat", "baroque_waistcoat", "court_robe", "renaissance_cap", "rich_breeches",
                "rich_doublet")) {
            // No name appears in more than one of the three lists; if one did, the later put would
            // replace its earlier preset.
            values.put(name, new ArmorTypeConfig(0f, 0f, 52, 60, 64, 44, 1, 1, 2, 1, 15));
        }
        // Leather is like leather armour.
        for (String name : List.of("baroque_apron_skirt_boots", "baroque_breeches_boots", "baroque_buff_coat",
                "baroque_buff_waistcoat", "baroque_riders_breeches_boots", "baroque_skirt_boots")) {
            values.put(name, new ArmorTypeConfig(0f, 0f, 65, 75, 80, 55, 1, 2, 3, 1, 15));
        }
        // The caller owns the returned map; get either keeps it as the whole config or reads one
        // entry from it.
        return values;
    }
}
