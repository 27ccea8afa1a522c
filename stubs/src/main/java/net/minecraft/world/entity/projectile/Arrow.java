// Stand-in for Minecraft 1.20.1's Arrow: made at the shooter's eyes, owned by it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Arrow extends Projectile {
    public Arrow(Level level, LivingEntity shooter) {
        super(level);
        Vec3 eyes = shooter.m_146892_();
        m_6034_(eyes.f_82479_, eyes.f_82480_ - 0.1, eyes.f_82481_);
        m_5602_(shooter);
    }
}
