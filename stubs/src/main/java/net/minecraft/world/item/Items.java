// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    /**
     * Air is a plain Item here, while the game registers an AirItem for the air block.
     */
    public static final Item f_41852_ = register("air", new Item.Properties());
    public static final Item f_42409_ = register("flint_and_steel", new Item.Properties().m_41503_(64));
    public static final Item f_42454_ = register("leather", new Item.Properties());

    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new Item(properties));
    }
}
