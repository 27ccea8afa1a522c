// Stand-in for Minecraft 1.20.1's AABB: an axis-aligned box and the ray clip against it.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2);
        f_82289_ = Math.min(y1, y2);
        f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2);
        f_82292_ = Math.max(y1, y2);
        f_82293_ = Math.max(z1, z2);
    }

    public AABB m_82369_(Vec3 v) {
        return new AABB(f_82288_ + Math.min(0, v.f_82479_), f_82289_ + Math.min(0, v.f_82480_), f_82290_ + Math.min(0, v.f_82481_),
                f_82291_ + Math.max(0, v.f_82479_), f_82292_ + Math.max(0, v.f_82480_), f_82293_ + Math.max(0, v.f_82481_));
    }

    public AABB m_82400_(double d) {
        return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d);
    }

    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_
                && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }

    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        BlockHitResult hit = m_82342_(java.util.List.of(this), from, to, BlockPos.f_121853_);
        return hit == null ? Optional.empty() : Optional.of(hit.m_82450_());
    }

    /** Where the segment from-to first enters one of the boxes (offset by pos), with the face it enters through. */
    public static BlockHitResult m_82342_(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos) {
        double best = 1.0;
        Direction face = null;
        Vec3 d = to.m_82546_(from);
        for (AABB box : boxes) {
            double[] min = {box.f_82288_ + pos.m_123341_(), box.f_82289_ + pos.m_123342_(), box.f_82290_ + pos.m_123343_()};
            double[] max = {box.f_82291_ + pos.m_123341_(), box.f_82292_ + pos.m_123342_(), box.f_82293_ + pos.m_123343_()};
            double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
            double[] dir = {d.f_82479_, d.f_82480_, d.f_82481_};
            double enter = 0.0, exit = 1.0;
            int axis = -1;
            for (int i = 0; i < 3 && enter <= exit; i++) {
                if (Math.abs(dir[i]) < 1.0E-9) {
                    if (o[i] < min[i] || o[i] > max[i]) {
                        enter = 2.0;
                    }
                    continue;
                }
                double t1 = (min[i] - o[i]) / dir[i], t2 = (max[i] - o[i]) / dir[i];
                if (Math.min(t1, t2) > enter) {
                    enter = Math.min(t1, t2);
                    axis = i;
                }
                exit = Math.min(exit, Math.max(t1, t2));
            }
            if (axis >= 0 && enter <= exit && enter < best) {
                best = enter;
                face = Direction.fromAxis(axis, dir[axis] < 0);
            }
        }
        return face == null ? null : new BlockHitResult(from.m_82549_(d.m_82490_(best)), face, pos, false);
    }
}
