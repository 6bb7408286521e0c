// Stand-in for firebase-config, not a real class: values a test sets in place of the console's
// (stubs/server/backend/data/remote_config.tsv) for a branch another value takes; the FirebaseRemoteConfig stand-in answers them first.
package com.google.firebase.remoteconfig;

import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigOverrides {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    private RemoteConfigOverrides() {}

    public static void set(String key, Object value) {
        VALUES.put(key, String.valueOf(value));
    }

    public static void remove(String key) {
        VALUES.remove(key);
    }

    public static void clear() {
        VALUES.clear();
    }

    static String get(String key) {
        return VALUES.get(key);
    }
}
