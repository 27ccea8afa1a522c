// Stand-in for Minecraft 1.20.1's CombatRules: the game's armour rule.
package net.minecraft.world.damagesource;

public final class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) {
        float f = 2.0F + toughness / 4.0F;
        float f1 = Math.min(Math.max(armor - damage / f, armor * 0.2F), 20.0F);
        return damage * (1.0F - f1 / 25.0F);
    }
}
