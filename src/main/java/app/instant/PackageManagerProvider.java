/*
 * Hands out one PackageManagerWrapper per process: the static packageManager call goes to the
 * shared INSTANCE, whose synchronized getOrCreate builds the wrapper on the first call and returns
 * that same object afterward.
 */
package app.instant;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageManagerProvider {

    public static final PackageManagerProvider INSTANCE = new PackageManagerProvider();

    /**
     * Set only inside the synchronized getOrCreate and never reset, so later callers' contexts are
     * ignored.
     */
    public PackageManagerWrapper cachedManager = null;

    @NonNull
    public static PackageManagerWrapper packageManager(@NonNull Context context) {
        return INSTANCE.getOrCreate(context);
    }

    @NonNull
    public final synchronized PackageManagerWrapper getOrCreate(@NonNull Context context) {
        if (cachedManager == null) {
            // Prefer the application context when there is one.
            Context baseContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            cachedManager = new PackageManagerWrapper(baseContext);
        }
        return cachedManager;
    }
}
