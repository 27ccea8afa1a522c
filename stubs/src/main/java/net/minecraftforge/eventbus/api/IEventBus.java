// Stand-in for Forge 47's IEventBus, with the plain implementation the loader creates for each mod.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    boolean post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
                // Priority and receiveCancelled are ignored: listeners run in the order added,
                // whereas Forge runs higher priorities first.
                listeners.add(event -> {
                    if (eventType.isInstance(event)) {
                        consumer.accept(eventType.cast(event));
                    }
                });
            }

            @Override
            public boolean post(Event event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
                return false;
            }
        };
    }
}
