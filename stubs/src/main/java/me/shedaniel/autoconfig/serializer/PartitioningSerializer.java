// Replacement for Cloth Config's PartitioningSerializer: each public field of a GlobalData in its own file.
package me.shedaniel.autoconfig.serializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@SuppressWarnings("unchecked")
public final class PartitioningSerializer<T extends PartitioningSerializer.GlobalData, M extends ConfigData> implements ConfigSerializer<T> {
    private final Class<T> configClass;
    private final Map<Field, ConfigSerializer<M>> partitions = new LinkedHashMap<>();

    private PartitioningSerializer(Config definition, Class<T> configClass, ConfigSerializer.Factory<M> factory) {
        this.configClass = configClass;
        // A partition is stored as <global name>/<name of the field class's @Config>.
        for (Field field : fields(configClass)) {
            String name = definition.name() + "/" + field.getType().getAnnotation(Config.class).name();
            partitions.put(field, factory.create(new Config() {
                @Override
                public String name() {
                    return name;
                }

                @Override
                public Class<? extends Annotation> annotationType() {
                    return Config.class;
                }
            }, (Class<M>) field.getType()));
        }
    }

    public static <T extends GlobalData, M extends ConfigData> ConfigSerializer.Factory<T> wrap(ConfigSerializer.Factory<M> factory) {
        return (definition, configClass) -> new PartitioningSerializer<>(definition, configClass, factory);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    @Override
    public void serialize(T config) throws Exception {
        for (var partition : partitions.entrySet()) {
            partition.getValue().serialize((M) partition.getKey().get(config));
        }
    }

    @Override
    public T deserialize() throws Exception {
        T config = createDefault();
        for (var partition : partitions.entrySet()) {
            partition.getKey().set(config, partition.getValue().deserialize());
        }
        return config;
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract static class GlobalData implements ConfigData {
        @Override
        public void validatePostLoad() throws ValidationException {
            for (Field field : fields(getClass())) {
                try {
                    ((ConfigData) field.get(this)).validatePostLoad();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
