/*
 * Holds the settings for each gun in the "guns" config, keyed by gun name, with built-in defaults
 * for two named guns. get replaces a null map with the defaults and fills in any missing name that
 * the defaults know, storing it for later lookups. validatePostLoad runs after loading and fetches
 * every default name through get, so missing entries are restored before their ranges are checked.
 * GunSettings is the mutable value object that each gun item keeps and reads when it fires or
 * reloads.
 */
package com.ixrino.thirtyyearswar.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "guns")
public final class GunsConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigEntry.Gui.RequiresRestart
    private Map<String, GunSettings> guns = defaults();

    public GunSettings get(String name) {
        if (guns == null) {
            guns = defaults();
        }
        // computeIfAbsent stores what it finds, so a map lacking "baroque_wheellock_pistol" gets
        // the default with durability 200 inserted on the first lookup. A name absent from the
        // defaults throws a NullPointerException that names the key.
        return guns.computeIfAbsent(name, key -> Objects.requireNonNull(defaults().get(key), "Unknown gun: " + key));
    }

    @Override
    public void validatePostLoad() throws ValidationException {
        for (var name : defaults().keySet()) {
            var gun = get(name);
            // The ranges kept are durability of at least 1, reload from 1 to 72000 ticks (the
            // item's use duration), cooldown of zero or more, and finite damage, range and spread.
            // Damage and spread must not be negative, range must be positive, and armor piercing
            // must lie between 0 and 100 percent. Only the default names are checked, so extra
            // entries pass through as loaded.
            if (gun.durability < 1 || gun.reloadTicks < 1 || gun.reloadTicks > 72000
                    || gun.cooldownTicks < 0 || !Float.isFinite(gun.damage) || gun.damage < 0f
                    || !Double.isFinite(gun.range) || gun.range <= 0 || !Double.isFinite(gun.spread)
                    || gun.spread < 0 || gun.armorPiercing < 0 || gun.armorPiercing > 100) {
                throw new ValidationException("Invalid firearm settings: " + name);
            }
        }
    }

    private static Map<String, GunSettings> defaults() {
        Map<String, GunSettings> values = new LinkedHashMap<>();
        // Arguments follow the seven-argument constructor: durability, reload ticks, cooldown
        // ticks, damage, range, spread and armor piercing percent.
        values.put("baroque_matchlock_musket", new GunSettings(250, 45, 80, 18f, 80, 0.006, 50));
        values.put("baroque_wheellock_pistol", new GunSettings(200, 59, 40, 12f, 40, 0.018, 25));
        return values;
    }

    public static class GunSettings {
        public boolean enabled = true;
        public int durability;
        public int reloadTicks;
        public int cooldownTicks;
        public float damage;
        public double range;
        public double spread;
        public int armorPiercing;

        /**
         * These no-argument values (damage 24, cooldown 45, piercing 20) differ from both entries
         * in the defaults.
         */
        public GunSettings() {
            this(250, 45, 45, 24f, 80, 0.006, 20);
        }

        public GunSettings(int durability, int reloadTicks, int cooldownTicks, float damage, double range,
                double spread) {
            this.durability = durability;
            this.reloadTicks = reloadTicks;
            this.cooldownTicks = cooldownTicks;
            this.damage = damage;
            this.range = range;
            this.spread = spread;
            // The six-argument form fixes armor piercing at 20 percent, and the seven-argument
            // form overwrites it afterwards.
            this.armorPiercing = 20;
        }

        public GunSettings(int durability, int reloadTicks, int cooldownTicks, float damage, double range,
                double spread, int armorPiercing) {
            this(durability, reloadTicks, cooldownTicks, damage, range, spread);
            this.armorPiercing = armorPiercing;
        }
    }
}
