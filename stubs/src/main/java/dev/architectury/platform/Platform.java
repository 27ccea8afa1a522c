// Replacement for Architectury's Platform on Forge: the dist, the loader and the game's folders.
package dev.architectury.platform;

import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class Platform {
    public static Dist getEnv() {
        return FMLEnvironment.dist;
    }

    public static boolean isForge() {
        return true;
    }

    /** The game directory, given to the game as the system property gameDir (the launcher's --gameDir). */
    public static Path getGameFolder() {
        return Path.of(System.getProperty("gameDir", "."));
    }

    public static Path getConfigFolder() {
        return getGameFolder().resolve("config");
    }
}
