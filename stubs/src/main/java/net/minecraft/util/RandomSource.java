// Stand-in for Minecraft 1.20.1's RandomSource, seeded.
package net.minecraft.util;

import java.util.Random;

/**
 * Has only two of the game's random methods.
 */
public interface RandomSource {
    float m_188501_();

    double m_188583_();

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public double m_188583_() {
                return random.nextGaussian();
            }
        };
    }
}
