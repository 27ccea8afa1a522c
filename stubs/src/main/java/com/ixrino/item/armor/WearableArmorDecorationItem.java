// Replacement for the armour library's WearableArmorDecorationItem: a decoration worn in an armour slot.
package com.ixrino.item.armor;

import net.minecraft.world.item.ArmorItem;

public class WearableArmorDecorationItem extends ArmorItem {
    public WearableArmorDecorationItem(ArmorType type, ArmorItem.Type slot, Properties properties) {
        super(type, slot, properties);
    }
}
