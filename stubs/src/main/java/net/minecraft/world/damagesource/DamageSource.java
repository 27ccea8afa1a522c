// Stand-in for Minecraft 1.20.1's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type, Entity causingEntity) {
        this.type = type;
    }

    public Holder<DamageType> m_269150_() {
        return type;
    }
}
