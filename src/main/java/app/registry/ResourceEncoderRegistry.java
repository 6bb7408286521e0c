/*
 * Holds encoders in registration order and returns the first whose registered class is the
 * requested type or a supertype of it. It returns null when none matches, and both methods lock
 * the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import p8.k_2;

public final class ResourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> dataClass;
        public final k_2<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> dataClass, @NonNull k_2<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    public synchronized <Z> void append(@NonNull Class<Z> type, @NonNull k_2<Z> encoder) {
        entries.add(new ResourceEncoderEntry(type,encoder));
    }

    public synchronized <Z> k_2<Z> get(@NonNull Class<Z> type){
        final int size = entries.size();
        // Registration order is the priority: an entry for Object added first shadows any later,
        // more specific entry.
        for (int i=0; i<size; i++){
            ResourceEncoderEntry<?> entry = (ResourceEncoderEntry<?>) entries.get(i);
            if (entry.dataClass.isAssignableFrom(type)){
                return (k_2<Z>) entry.encoder;
            }
        }
        return null;
    }
}
