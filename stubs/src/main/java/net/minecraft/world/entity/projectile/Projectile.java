// Stand-in for Minecraft 1.20.1's Projectile: an entity with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(Level level) {
        super(level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }
}
