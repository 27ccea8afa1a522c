// Replacement for Cloth Config's JanksonConfigSerializer: one <name>.json5 file in the config folder.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonPrimitive;

import dev.architectury.platform.Platform;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    // Floats are written by their shortest decimal form (3.4, not 3.4000000953674316).
    private static final Jankson JANKSON = Jankson.builder()
            .registerSerializer(Float.class, (value, marshaller) -> JsonPrimitive.of(Double.valueOf(value.toString())))
            .build();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Platform.getConfigFolder().resolve(definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) throws Exception {
        Files.createDirectories(path.getParent());
        Files.writeString(path, JANKSON.toJson(config).toJson(true, true));
    }

    /** A missing file is written with the defaults; fields absent from the file keep their defaults. */
    @Override
    public T deserialize() throws Exception {
        if (Files.notExists(path)) {
            T config = createDefault();
            serialize(config);
            return config;
        }
        return JANKSON.fromJson(JANKSON.load(path.toFile()), configClass);
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
