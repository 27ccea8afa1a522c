// Stand-in for Minecraft 1.20.1's PoseStack: a stack of position and normal matrices, on JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public void m_85837_(double x, double y, double z) {
        m_85850_().f_85852_.translate((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) {
        Pose pose = m_85850_();
        pose.f_85852_.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0F) pose.f_85853_.scale(-1F);
        } else {
            // Normals take the inverse scale, kept at unit determinant.
            float c = (float) Math.cbrt(x * y * z);
            // This stub takes an exact cube root, while Minecraft's PoseStack uses the approximate
            // Mth.fastInvCubeRoot, so the normal matrices can differ slightly.
            pose.f_85853_.scale(c / x, c / y, c / z);
        }
    }

    public void m_252781_(Quaternionf rotation) {
        Pose pose = m_85850_();
        pose.f_85852_.rotate(rotation);
        pose.f_85853_.rotate(rotation);
    }

    public void m_85836_() {
        Pose pose = m_85850_();
        poseStack.addLast(new Pose(new Matrix4f(pose.f_85852_), new Matrix3f(pose.f_85853_)));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    public Pose m_85850_() {
        return poseStack.getLast();
    }

    public static final class Pose {
        final Matrix4f f_85852_;
        final Matrix3f f_85853_;

        Pose(Matrix4f pose, Matrix3f normal) {
            f_85852_ = pose;
            f_85853_ = normal;
        }

        public Matrix4f m_252922_() {
            return f_85852_;
        }

        public Matrix3f m_252943_() {
            return f_85853_;
        }
    }
}
