// Stand-in for Minecraft 1.20.1's Stats: the stat types the mod awards.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
    public static final StatType<Item> f_12983_ = new StatType<>();
}
