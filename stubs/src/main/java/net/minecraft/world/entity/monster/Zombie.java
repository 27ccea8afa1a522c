// Stand-in for Minecraft 1.20.1's Zombie: a living target with the zombie's natural armour of 2.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level);
        m_21051_(Attributes.f_22284_).m_22100_(2.0);
    }
}
