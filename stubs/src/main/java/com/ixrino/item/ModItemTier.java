// Replacement for the armour library's ModItemTier: its steel tier, repaired with its steel ingot.
package com.ixrino.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModItemTier implements Tier {
    STEEL(500, 7.0F, 2.5F, 2, 14);

    private final int uses;
    private final float speed;
    private final float damage;
    private final int level;
    private final int enchantmentValue;

    ModItemTier(int uses, float speed, float damage, int level, int enchantmentValue) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.level = level;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ModItems.STEEL_INGOT.get());
    }
}
