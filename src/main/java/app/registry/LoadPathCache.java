/*
 * Caches one object for each triple of data, resource and transcode classes. Lookups borrow a
 * shared key object so they do not allocate a new key each time. A null passed to put is stored as
 * the static emptyLoadPath. This lets a cached "none" be told apart from a miss: get returns null
 * only for a triple that was never put, and isEmptyLoadPath recognizes the stored marker.
 */
package app.registry;

import app.transcode.g_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import l9.j_2;
import r8.s_2;

public final class LoadPathCache {
    public static final s_2<?, ?, ?> emptyLoadPath;

    static {
        Class dataClass = Object.class;
        Class resourceClass = Object.class;
        Class transcodeClass = Object.class;
        List decoders = Collections.emptyList();
        g_2<Object> adapter = new g_2<>();
        r8.j_2 path = new r8.j_2(
                dataClass,
                resourceClass,
                transcodeClass,
                decoders,
                adapter,
                null
        );

        Class dataClass1 = Object.class;
        Class resourceClass1 = Object.class;
        Class transcodeClass1 = Object.class;
        List decoders1 = Collections.singletonList(path);
        emptyLoadPath = new s_2(
                dataClass1,
                resourceClass1,
                transcodeClass1,
                decoders1,
                null
        );
    }

    public final h1.a_2<j_2, s_2<?, ?, ?>> loadPaths;
    public final AtomicReference<j_2> reusableKey;

    public LoadPathCache() {
        this.loadPaths = new h1.a_2();
        this.reusableKey = new AtomicReference();
    }

    public <Data, TResource, Transcode> s_2<Data, TResource, Transcode> get
            (Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass){
        // Taking the key out of the slot gives this call sole use of it, so no other thread
        // changes it mid-lookup. If another caller is holding it, a new key is made.
        j_2 key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        s_2<Data, TResource, Transcode> path = null;
        synchronized (this.loadPaths) {
            path = (s_2) this.loadPaths.get(key);
        }
        // Hands the key back for the next call. This key is only used for lookups and is never
        // stored in loadPaths.
        this.reusableKey.set(key);
        return path;
    }

    public boolean isEmptyLoadPath(s_2<?, ?, ?> loadPath) {
        return emptyLoadPath.equals(loadPath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    s_2<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            h1.a_2<j_2, s_2<?, ?, ?>> pathMap = this.loadPaths;
            // A fresh key is needed because every later get call resets the reusable key, which
            // would change a stored entry.
            j_2 key = new j_2(dataClass, resourceClass, transcodeClass);
            if (loadPath == null) {
                loadPath = LoadPathCache.emptyLoadPath;
            }
            pathMap.put(key, loadPath);
        }
    }
}
