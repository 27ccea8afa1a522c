// Replacement for the armour library's MedievalWeaponItem: a melee weapon of a tier, carrying its WeaponType stats.
package com.ixrino.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

public class MedievalWeaponItem extends TieredItem {
    public final WeaponType weaponType;

    public MedievalWeaponItem(Tier tier, WeaponType weaponType, Properties properties) {
        super(tier, properties);
        this.weaponType = weaponType;
    }
}
