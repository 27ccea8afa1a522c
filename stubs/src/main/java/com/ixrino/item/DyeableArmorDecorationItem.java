// Replacement for the armour library's DyeableArmorDecorationItem: a decoration put on armour in a slot, drawn with
// the model of its id, that undyed shows the default colour it was built with.
package com.ixrino.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DyeableArmorDecorationItem extends Item implements DyeableLeatherItem {
    public final ResourceLocation id;
    public final ArmorItem.Type slot;
    private final int defaultColor;

    public DyeableArmorDecorationItem(ResourceLocation id, Properties properties, ArmorItem.Type slot, int defaultColor) {
        super(properties);
        this.id = id;
        this.slot = slot;
        this.defaultColor = defaultColor;
    }

    @Override
    public int m_41121_(ItemStack stack) {
        return defaultColor;
    }
}
