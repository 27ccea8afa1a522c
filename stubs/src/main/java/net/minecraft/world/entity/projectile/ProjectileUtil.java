// Stand-in for Minecraft 1.20.1's ProjectileUtil: the nearest entity whose box the segment crosses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        double best = maxDistanceSqr;
        Entity target = null;
        Vec3 location = null;
        for (Entity entity : shooter.m_9236_().m_6249_(shooter, box, filter)) {
            Optional<Vec3> hit = entity.m_20191_().m_82400_(entity.m_6143_()).m_82371_(from, to);
            // The game treats a box that already contains the start as a hit at distance 0; here
            // only a point found by the clip counts.
            if (hit.isPresent() && from.m_82557_(hit.get()) < best) {
                best = from.m_82557_(hit.get());
                target = entity;
                location = hit.get();
            }
        }
        return target == null ? null : new EntityHitResult(target, location);
    }
}
