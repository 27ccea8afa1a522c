// Replacement for Architectury's DeferredRegister on Forge: entries queued by id and created when the loader posts
// registration on the mod's event bus (from EventBuses), which register() hooks.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.RegisterEvent;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<Entry<T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<T> entry = new Entry<>(new ResourceLocation(modId, id), (Supplier<T>) supplier);
        entries.add(entry);
        return (RegistrySupplier<R>) entry;
    }

    /**
     * This stub throws when the mod's bus is not yet in EventBuses, unlike Architectury, which
     * waits for the bus to be registered. Each call here also adds another listener, so entries
     * are registered again, whereas Architectury throws on a second register().
     */
    public void register() {
        EventBuses.getModEventBus(modId).orElseThrow(() -> new IllegalStateException(
                "Can't get event bus for mod '" + modId + "' because it was not registered!"))
                .addListener(EventPriority.NORMAL, false, RegisterEvent.class,
                        event -> entries.forEach(entry -> event.register(key, entry.id, () -> entry.value = entry.supplier.get())));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Iterator<RegistrySupplier<T>> iterator() {
        return (Iterator) entries.iterator();
    }

    private static final class Entry<T> implements RegistrySupplier<T> {
        private final ResourceLocation id;
        private final Supplier<T> supplier;
        private T value;

        private Entry(ResourceLocation id, Supplier<T> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }

        @Override
        public boolean isPresent() {
            return value != null;
        }

        @Override
        public T get() {
            if (value == null) {
                throw new NullPointerException("Registry Object not present: " + id);
            }
            return value;
        }
    }
}
