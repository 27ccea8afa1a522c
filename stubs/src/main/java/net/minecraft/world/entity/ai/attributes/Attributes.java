// Stand-in for Minecraft 1.20.1's Attributes: the ones the mod reads.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute f_22285_ = new Attribute("attribute.name.generic.armor_toughness", 0.0);
}
