package com.ixrino.thirtyyearswar;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Starts the game once per test JVM as the loader does, in a new game folder holding the given config files. */
final class Game {
    static Path start(Dist dist, Map<String, String> configFiles) throws Exception {
        Path dir = Files.createTempDirectory("game");
        Path config = Files.createDirectories(dir.resolve("config/thirtyyearswar"));
        for (Map.Entry<String, String> file : configFiles.entrySet()) {
            Files.writeString(config.resolve(file.getKey() + ".json5"), file.getValue());
        }
        System.setProperty("gameDir", dir.toString());
        ModLoader.load(dist);
        return config;
    }
}
