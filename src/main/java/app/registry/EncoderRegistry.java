/*
 * Keeps encoder entries in the order they were registered. A lookup returns the encoder of the
 * first entry whose registered class is the requested class or one of its supertypes. Every method
 * synchronizes on the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final p8.d_2<T> encoder;

        public EncoderEntry(@NonNull Class<T> type, @NonNull p8.d_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public synchronized <T> void append(@NonNull Class<T> type, @NonNull p8.d_2<T> encoder) {
        entries.add(new EncoderEntry(type, encoder));
    }

    public synchronized <T> p8.d_2<T> getEncoder(@NonNull Class<T> type) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            EncoderEntry entry = (EncoderEntry) iterator.next();
            // An entry matches when its class is a supertype, so an entry for Object answers a
            // request for String. When no entry matches, the method returns null.
            if (entry.type.isAssignableFrom(type)) {
                return entry.encoder;
            }
        }

        return null;
    }
}
