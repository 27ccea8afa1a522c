// Replacement for Cloth Config's AutoConfig: loads each registered config once through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Logger LOGGER = Logger.getLogger(AutoConfig.class.getName());
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    /** Reads and validates the config; on any failure logs it and uses the class's defaults. */
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(configClass.getAnnotation(Config.class), configClass);
        T config;
        try {
            config = serializer.deserialize();
            config.validatePostLoad();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Could not load config " + configClass.getName() + ", using defaults", e);
            config = serializer.createDefault();
        }
        ConfigHolder<T> holder = new ConfigHolder<>(config);
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
