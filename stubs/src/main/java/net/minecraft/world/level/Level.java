// Stand-in for Minecraft 1.20.1's Level: game time, a seeded random, blocks by position (full cubes), entities,
// the ray clip through the blocks, and the sounds played (kept so they can be read).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockGetter {
    private static final List<AABB> FULL_CUBE = List.of(new AABB(0, 0, 0, 1, 1, 1));
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    private static final RegistryAccess REGISTRY_ACCESS = RegistryAccess.fromClasspath();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    public final List<PlayedSound> sounds = new ArrayList<>();
    /** Blocks that reacted to a projectile hit, in order. */
    public final List<BlockPos> projectileHits = new ArrayList<>();

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public RegistryAccess m_9598_() {
        return REGISTRY_ACCESS;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always stores and returns true; Minecraft refuses positions outside build height and updates
     * neighbours.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * The drop flag is ignored and no break effects occur, unlike Minecraft.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    /** Walks the blocks the segment crosses, in order, and returns the first face it enters. */
    public BlockHitResult m_45547_(ClipContext context) {
        // Every non-air block counts as a full cube and the ClipContext modes are ignored, unlike
        // Minecraft, which clips the shapes those modes select.
        Vec3 from = context.m_45702_(), to = context.m_45693_(), d = to.m_82546_(from);
        int[] p = {(int) Math.floor(from.f_82479_), (int) Math.floor(from.f_82480_), (int) Math.floor(from.f_82481_)};
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, dir = {d.f_82479_, d.f_82480_, d.f_82481_};
        int steps = Math.abs((int) Math.floor(to.f_82479_) - p[0]) + Math.abs((int) Math.floor(to.f_82480_) - p[1])
                + Math.abs((int) Math.floor(to.f_82481_) - p[2]);
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            BlockHitResult hit = m_8055_(pos).m_60795_() ? null : AABB.m_82342_(FULL_CUBE, from, to, pos);
            if (hit != null) {
                return hit;
            }
            int axis = 0;
            double best = Double.MAX_VALUE;
            for (int a = 0; a < 3; a++) {
                double t = dir[a] == 0 ? Double.MAX_VALUE : (p[a] + (dir[a] > 0 ? 1 : 0) - o[a]) / dir[a];
                if (t < best) {
                    best = t;
                    axis = a;
                }
            }
            p[axis] += dir[axis] > 0 ? 1 : -1;
        }
        // A miss always faces UP here; Minecraft takes the direction nearest from minus to.
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Sounds are only recorded here.
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }
}
