/*
 * Maps classes to providers and resolves each lookup by asking the registered provider for a
 * value. register replaces any earlier provider for the same class, and get returns null for a
 * class that was never registered.
 */
package app.util2;

import java.util.HashMap;

import logging.Loggers;

public abstract class ServiceRegistry implements ServiceLocator {
    public final HashMap<Class<? extends Object>, Provider<? extends Object>> providers;

    public ServiceRegistry() {
        Loggers.getLogger(ServiceRegistry.class);
        providers = new HashMap<>();
    }

    public final <T> void register(Class<T> type, Provider<? extends T> provider) {
        this.providers.put(type, provider);
    }

    @Override
    public final <T> T get(Class<T> type) {
        Provider<? extends Object> provider = this.providers.get(type);
        if (provider != null) {
            // Matching is by exact class key, and the unchecked cast assumes the provider's value
            // fits the class it was registered under.
            return (T) provider.get();
        }
        return null;
    }
}
