// Stand-in for Minecraft 1.20.1's CrossbowItem: the mod's guns override every member they use.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
