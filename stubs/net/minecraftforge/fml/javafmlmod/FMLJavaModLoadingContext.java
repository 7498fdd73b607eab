// Stand-in for Forge's FMLJavaModLoadingContext and its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private final IEventBus modEventBus = new IEventBus() {
        // Ignores priority and receiveCancelled; Forge orders listeners by priority and skips
        // cancelled events unless asked.
        public <T> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
            listeners.add(event -> {
                if (eventType.isInstance(event)) {
                    consumer.accept(eventType.cast(event));
                }
            });
        }

        public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
    };

    public static FMLJavaModLoadingContext get() { return context; }
    public IEventBus getModEventBus() { return modEventBus; }
}
