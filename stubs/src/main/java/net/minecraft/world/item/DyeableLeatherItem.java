// Stand-in for Minecraft 1.20.1's DyeableLeatherItem: undyed items show the leather colour.
package net.minecraft.world.item;

public interface DyeableLeatherItem {
    default int m_41121_(ItemStack stack) {
        return 10511680;
    }
}
