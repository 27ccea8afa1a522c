// Replacement for the armour library's DyeableWearableArmorDecorationItem: a wearable decoration that, undyed, shows
// the default colour it was built with.
package com.ixrino.item.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;

public class DyeableWearableArmorDecorationItem extends WearableArmorDecorationItem implements DyeableLeatherItem {
    private final int defaultColor;

    public DyeableWearableArmorDecorationItem(ArmorType type, ArmorItem.Type slot, Properties properties, int defaultColor) {
        super(type, slot, properties);
        this.defaultColor = defaultColor;
    }

    @Override
    public int m_41121_(ItemStack stack) {
        return defaultColor;
    }
}
