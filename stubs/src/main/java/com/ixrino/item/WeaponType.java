// Replacement for the armour library's WeaponType: the stats of one melee weapon.
package com.ixrino.item;

public class WeaponType {
    public float attackDamage;
    public float attackSpeed;
    public float reachBonus;
    public float knockback;
    public float weight;
    public int armorPiercing;
    public boolean blocking;
    public int twoHandedLevel;
    public float blockDamageReduction;
    public boolean sweeping;
    public boolean shieldBreaking;
    public boolean axeLike;

    private WeaponType() {
    }

    public static WeaponType of(float attackDamage, float attackSpeed, float reachBonus, float knockback, float weight,
            int armorPiercing, boolean blocking, int twoHandedLevel, float blockDamageReduction, boolean sweeping,
            boolean shieldBreaking, boolean axeLike) {
        WeaponType type = new WeaponType();
        type.attackDamage = attackDamage;
        type.attackSpeed = attackSpeed;
        type.reachBonus = reachBonus;
        type.knockback = knockback;
        type.weight = weight;
        type.armorPiercing = armorPiercing;
        type.blocking = blocking;
        type.twoHandedLevel = twoHandedLevel;
        type.blockDamageReduction = blockDamageReduction;
        type.sweeping = sweeping;
        type.shieldBreaking = shieldBreaking;
        type.axeLike = axeLike;
        return type;
    }
}
