// Stand-in for Minecraft 1.20.1's Block: one state, a sound type, and whether it renders as a solid cube.
package net.minecraft.world.level.block;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block {
    final SoundType soundType;
    final boolean solidRender;
    private final BlockState defaultState = new BlockState(this);

    public Block(SoundType soundType, boolean solidRender) {
        this.soundType = soundType;
        this.solidRender = solidRender;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public SoundType m_49962_(BlockState state) {
        return soundType;
    }

    public boolean solidRender() {
        return solidRender;
    }

    /** Target and bell react to projectiles; here the reacting blocks note the hit on the level. */
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        if (this == Blocks.f_50716_ || this == Blocks.f_50680_) {
            level.projectileHits.add(hit.m_82425_());
        }
    }
}
