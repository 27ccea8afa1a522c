// Stand-in for Minecraft 1.20.1's Camera, at the world origin.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 m_90583_() {
        return Vec3.f_82478_;
    }
}
