// Stand-in for firebase-config (com.google.firebase:firebase-config, not served): FirebaseRemoteConfig.
// Values come from the overrides a test sets (RemoteConfigOverrides, for a branch another console
// value takes), then from the values fetched from the console (stubs/server/backend/data/remote_config.tsv,
// read when the stand-in starts; {api.base.url} in a value is the system property api.base.url, the
// backend stand-in), then from the app's defaults (setDefaultsAsync: the XML resource or a map).
// Other keys ending in _BASE_URL (NATIVE_APP_EVME_BASE_URL ...) answer api.base.url.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/backend/data/remote_config.tsv"), StandardCharsets.UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] entry = line.split("\t", 2);
                fetched.put(entry[0], entry[1]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        // Returns the shared instance even before FirebaseApp is initialized, where the library's
        // getInstance() throws IllegalStateException.
        return INSTANCE;
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance(@NonNull FirebaseApp app) {
        // The app argument is ignored here; the library keeps one instance per FirebaseApp.
        return INSTANCE;
    }

    @NonNull
    public String getString(@NonNull String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(@NonNull String key) {
        String v = value(key);
        // Only true, 1, yes and on count, ignoring case; the library also takes t and y as true.
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    public double getDouble(@NonNull String key) {
        try {
            String v = value(key);
            return v == null ? 0.0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(@NonNull String key) {
        // Goes through getDouble, so 2.7 gives 2 here, where the library's long parse rejects 2.7
        // and answers the default.
        return (long) getDouble(key);
    }

    /** The fetch succeeds at once; the console's values are the fetched values. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        // Always answers true here; the library answers false when the fetched values were already
        // active.
        return Tasks.forResult(true);
    }

    @NonNull
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Defaults from an XML resource: &lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt;...&lt;/defaultsMap&gt;. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = appContext();
        if (context == null) return Tasks.forException(new IllegalStateException("no application context"));
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser p = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int e = p.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlResourceParser.START_TAG) {
                    tag = p.getName();
                } else if (e == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = p.getText();
                    else if ("value".equals(tag)) value = p.getText();
                } else if (e == XmlResourceParser.END_TAG) {
                    if ("entry".equals(p.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception ex) {
            return Tasks.forException(ex);
        }
        synchronized (defaults) {
            // Merges into the earlier defaults here, where the library replaces the whole set of
            // defaults.
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> values) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    private String value(String key) {
        String v = RemoteConfigOverrides.get(key);
        if (v != null) return v;
        v = fetched.get(key);
        if (v != null) return v.replace("{api.base.url}", System.getProperty("api.base.url", ""));
        if (key.endsWith("_BASE_URL")) {
            String url = System.getProperty("api.base.url");
            if (url != null) return url;
        }
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    private static Context appContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
