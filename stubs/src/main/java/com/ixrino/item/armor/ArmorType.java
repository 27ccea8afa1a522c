// Replacement for the armour library's ArmorType: an armour material whose per-slot values are given in the order
// boots, leggings, chestplate, helmet, with the model its pieces are drawn with, and whether it is switched on.
package com.ixrino.item.armor;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorType implements ArmorMaterial {
    public final ResourceLocation id;
    public final ResourceLocation model;
    private final float toughness;
    private final float knockbackResistance;
    private final Integer[] durability;
    private final Integer[] defense;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final boolean enabled;
    private final Supplier<Ingredient> repairIngredient;

    public ArmorType(ResourceLocation id, ResourceLocation model, float toughness, float knockbackResistance, Integer[] durability,
            Integer[] defense, int enchantmentValue, SoundEvent equipSound, boolean enabled, Supplier<Ingredient> repairIngredient) {
        this.id = id;
        this.model = model;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.durability = durability;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.enabled = enabled;
        this.repairIngredient = repairIngredient;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    /** HELMET, CHESTPLATE, LEGGINGS, BOOTS map to the indexes 3, 2, 1, 0. */
    private static int index(ArmorItem.Type type) {
        return 3 - type.ordinal();
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return durability[index(type)];
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[index(type)];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return id.toString();
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
