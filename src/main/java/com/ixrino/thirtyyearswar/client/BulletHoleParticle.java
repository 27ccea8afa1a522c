/*
 * Spawns and draws bullet-hole marks. ThirtyYearsWar.init calls register only on the client,
 * binding Provider to the BULLET_HOLE type, and Provider turns each spawn's last three doubles
 * into the normal. Each tick advances a counter and sets the fade value that every emitted vertex
 * uses as alpha.
 */
package com.ixrino.thirtyyearswar.client;

import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.architectury.registry.client.particle.ParticleProviderRegistry;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * Decal-like particle drawn flat against the surface a bullet hit; it stays still and fades out near the end of its life.
 */
public final class BulletHoleParticle extends TextureSheetParticle {
    /**
     * Gives 400 ticks of life, and the fade covers the last FADE_TICKS (40) of them.
     */
    private static final int LIFETIME_TICKS = 400;
    private static final int FADE_TICKS = 40;
    /**
     * Corners sit 0.5 out along the tangent and the bitangent, so the quad is 1.0 across in each
     * direction.
     */
    private static final float HALF_SIZE = 0.5F;

    private final Vec3 normal;

    private BulletHoleParticle(ClientLevel level, double x, double y, double z, double normalX, double normalY, double normalZ, SpriteSet sprites) {
        super(level, x, y, z);

        Vec3 hitNormal = new Vec3(normalX, normalY, normalZ);
        // When m_82556_ gives less than 1.0E-6, the normal falls back to (0, 1, 0); otherwise the
        // m_82541_ result of the given vector is kept.
        this.normal = hitNormal.m_82556_() < 1.0E-6 ? new Vec3(0.0D, 1.0D, 0.0D) : hitNormal.m_82541_();

        // Nudge slightly off the surface along the normal to avoid z-fighting
        m_107264_(x + this.normal.f_82479_ * 0.002D, y + this.normal.f_82480_ * 0.002D, z + this.normal.f_82481_ * 0.002D);
        // Copying f_107212_ to f_107214_ into f_107209_ to f_107211_ right after the move makes
        // both values given to Mth.m_14139_ in render match. tick repeats this copy, so the mark
        // never shifts between frames.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107225_ = LIFETIME_TICKS;
        m_108337_(sprites.m_5819_(0, 1));
    }

    public static void register() {
        // Provider::new matches the constructor that takes a SpriteSet, so each Provider reuses
        // the set it was built with for every particle it creates.
        ParticleProviderRegistry.register(ThirtyYearsWar.BULLET_HOLE, Provider::new);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // The counter is incremented before the comparison, so on the tick it reaches f_107225_
        // (400) m_107274_ is called and the fade update is skipped.
        if (++this.f_107224_ >= this.f_107225_) {
            m_107274_();
            return;
        }

        // Worked example: at 380 the value is (400 - 380) / 40 = 0.5, and at 399 it is 0.025. Up
        // to 360 it stays 1.0, because the branch needs a count above 360.
        this.f_107230_ = this.f_107224_ > this.f_107225_ - FADE_TICKS
                ? (float) (this.f_107225_ - this.f_107224_) / FADE_TICKS
                : 1.0F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
        Vec3 cameraPosition = camera.m_90583_();
        Vec3 center = new Vec3(
                Mth.m_14139_(partialTick, this.f_107209_, this.f_107212_) - cameraPosition.f_82479_,
                Mth.m_14139_(partialTick, this.f_107210_, this.f_107213_) - cameraPosition.f_82480_,
                Mth.m_14139_(partialTick, this.f_107211_, this.f_107214_) - cameraPosition.f_82481_
        );

        // A normal whose f_82480_ is the component added to y in the constructor. When its
        // magnitude exceeds 0.99 the tangent is the fixed (1, 0, 0), instead of coming from
        // pairing the normal with (0, 1, 0).
        Vec3 tangent = Math.abs(this.normal.f_82480_) > 0.99D
                ? new Vec3(1.0D, 0.0D, 0.0D)
                : this.normal.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
        Vec3 bitangent = this.normal.m_82537_(tangent).m_82541_();
        Vec3 halfTangent = tangent.m_82490_(HALF_SIZE);
        Vec3 halfBitangent = bitangent.m_82490_(HALF_SIZE);

        // Corners go (-t, +b), (-t, -b), (+t, -b), (+t, +b), walking the quad's edge in order,
        // each with the matching sprite u and v bounds.
        vertex(buffer, center.m_82546_(halfTangent).m_82549_(halfBitangent), m_5970_(), m_5951_());
        vertex(buffer, center.m_82546_(halfTangent).m_82546_(halfBitangent), m_5970_(), m_5950_());
        vertex(buffer, center.m_82549_(halfTangent).m_82546_(halfBitangent), m_5952_(), m_5950_());
        vertex(buffer, center.m_82549_(halfTangent).m_82549_(halfBitangent), m_5952_(), m_5951_());
    }

    private void vertex(VertexConsumer buffer, Vec3 position, float u, float v) {
        // Colour stays white. Alpha is f_107230_ times 255, truncated, so a fade of 0.5 gives 127.
        buffer.m_5483_(position.f_82479_, position.f_82480_, position.f_82481_)
                .m_7421_(u, v)
                .m_6122_(255, 255, 255, (int) (this.f_107230_ * 255.0F))
                .m_85969_(m_6355_(0.0F))
                .m_5752_();
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    private static final class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        private Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type,
                                ClientLevel level,
                                double x,
                                double y,
                                double z,
                                double normalX,
                                double normalY,
                                double normalZ) {
            // The last three doubles of the spawn call become the normal, and the type argument is
            // not used.
            return new BulletHoleParticle(level, x, y, z, normalX, normalY, normalZ, this.sprites);
        }
    }
}
