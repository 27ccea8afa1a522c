// Stand-in for Minecraft 1.20.1's ArmorItem: its durability, defence and toughness come from its material and slot.
package net.minecraft.world.item;

/**
 * Unlike the game's ArmorItem, this builds no armour, toughness or knockback attribute modifiers.
 */
public class ArmorItem extends Item {
    protected final Type f_265916_;
    protected final ArmorMaterial f_40350_;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.f_40350_ = material;
        this.f_265916_ = type;
    }

    public ArmorMaterial m_40401_() {
        return f_40350_;
    }

    public Type m_266204_() {
        return f_265916_;
    }

    public int m_40404_() {
        return f_40350_.m_7366_(f_265916_);
    }

    public float m_40405_() {
        return f_40350_.m_6651_();
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return f_40350_.m_6230_().test(repairCandidate);
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
