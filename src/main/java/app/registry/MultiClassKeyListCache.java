/*
 * Caches a list of classes for each triple of data, resource and transcode classes. get reuses one
 * key object kept in an atomic slot. put always builds its own key, because a stored key must not
 * change when the reusable key is reset. A triple that was never put yields null.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import l9.j_2;

public final class MultiClassKeyListCache {
    public final AtomicReference<j_2> reusableKey;
    public final h1.a_2<j_2, List<Class<?>>> cache;

    public MultiClassKeyListCache() {
        this.reusableKey = new AtomicReference<>();
        this.cache = new h1.a_2<>();
    }

    public List<Class<?>> get(@NonNull Class<?> dataClass,
                              @NonNull Class<?> resourceClass,
                              @NonNull Class<?> transcodeClass) {
        List<Class<?>> list;
        // Claiming the key with getAndSet(null) gives this call sole use of it. A concurrent
        // caller finds the slot empty and builds its own key.
        j_2 key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (this.cache) {
            list = (List) this.cache.get(key);
        }
        this.reusableKey.set(key);
        return list;
    }

    public void put(
            @NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> classes) {
        synchronized (this.cache) {
            h1.a_2<j_2, List<Class<?>>> classMap = this.cache;
            j_2 key = new j_2(dataClass, resourceClass, transcodeClass);
            classMap.put(key, classes);
        }
    }
}
