// Stand-in for Minecraft 1.20.1's ModelPart: a posed node of textured boxes, drawn into a VertexConsumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        if (!f_104207_) return;
        poseStack.m_85836_();
        poseStack.m_85837_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
        if (f_104203_ != 0F || f_104204_ != 0F || f_104205_ != 0F)
            poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        for (Cube cube : cubes)
            for (float[] q : cube.quads) {
                Vector3f n = normal.transform(new Vector3f(q[20], q[21], q[22]));
                for (int i = 0; i < 20; i += 5) {
                    Vector4f p = pose.transform(new Vector4f(q[i], q[i + 1], q[i + 2], 1F));
                    buffer.m_5483_(p.x, p.y, p.z).m_6122_(255, 255, 255, 255).m_7421_(q[i + 3], q[i + 4])
                            .m_86008_(overlay).m_85969_(light).m_5601_(n.x, n.y, n.z).m_5752_();
                }
            }
        for (ModelPart child : children.values()) child.m_104301_(poseStack, buffer, light, overlay);
        poseStack.m_85849_();
    }

    public static class Cube {
        // Corners by bit (1 = max x, 2 = max y, 4 = max z) for faces down, up, west, north, east, south.
        private static final int[][] FACES = {{5, 4, 0, 1}, {3, 2, 6, 7}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};
        private static final int[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
        // Each quad: four vertices of (x, y, z in blocks, u, v), then the face normal.
        final float[][] quads = new float[6][];

        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror, float texW, float texH) {
            float x0 = x - grow, x1 = x + w + grow;
            if (mirror) { x0 = x1; x1 = x - grow; }
            float[][] c = {{x0, x1}, {y - grow, y + h + grow}, {z - grow, z + d + grow}};
            // Texture layout: top and bottom above a strip of the four sides.
            float u1 = u + d, u2 = u1 + w, u4 = u2 + d, v1 = v + d, v2 = v1 + h;
            float[][] uvs = {{u1, v, u2, v1}, {u2, v1, u2 + w, v}, {u, v1, u1, v2}, {u1, v1, u2, v2}, {u2, v1, u4, v2}, {u4, v1, u4 + w, v2}};
            for (int f = 0; f < 6; f++) {
                float[] uv = uvs[f], q = quads[f] = new float[23];
                float[] us = {uv[2], uv[0], uv[0], uv[2]}, vs = {uv[1], uv[1], uv[3], uv[3]};
                for (int i = 0; i < 4; i++) {
                    int k = mirror ? 3 - i : i, corner = FACES[f][k];
                    for (int a = 0; a < 3; a++) q[i * 5 + a] = c[a][corner >> a & 1] / 16F;
                    q[i * 5 + 3] = us[k] / texW;
                    q[i * 5 + 4] = vs[k] / texH;
                }
                q[20] = mirror ? -NORMALS[f][0] : NORMALS[f][0];
                q[21] = NORMALS[f][1];
                q[22] = NORMALS[f][2];
            }
        }
    }
}
