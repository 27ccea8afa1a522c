// Replacement for the armour library's MedievalArmorItem: an armour piece of an ArmorType.
package com.ixrino.item.armor;

import net.minecraft.world.item.ArmorItem;

public class MedievalArmorItem extends ArmorItem {
    public MedievalArmorItem(ArmorType type, ArmorItem.Type slot, Properties properties) {
        super(type, slot, properties);
    }
}
