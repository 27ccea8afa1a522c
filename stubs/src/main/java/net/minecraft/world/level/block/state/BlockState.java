// Stand-in for Minecraft 1.20.1's BlockState (one state per block here).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    /**
     * Only the air block counts as air here; Minecraft also counts cave air and void air.
     */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public SoundType m_60827_() {
        return block.m_49962_(this);
    }

    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return block.solidRender();
    }

    public void m_60669_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        block.m_5581_(level, state, hit, projectile);
    }
}
