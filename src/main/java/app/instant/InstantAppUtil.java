package app.instant;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantAppUtil {

    public static Context cachedAppContext;
    public static Boolean cachedIsInstantApp;

    /**
     * Checks whether the application is running as an instant app.
     *
     * @param context a context
     * @return whether the application is running as an instant app
     */
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedAppContext != null && cachedIsInstantApp != null && cachedAppContext == applicationContext) {
            return cachedIsInstantApp;
        }

        cachedIsInstantApp = null;

        if (PlatformVersion.isAtLeastO()) {
            cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            // Older releases: look for the instant apps runtime class.
            try {
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedIsInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedIsInstantApp = Boolean.FALSE;
            }
        }

        cachedAppContext = applicationContext;
        return cachedIsInstantApp;
    }
}
