/*
 * Static setter that stores the injected Timber tree in the Timber initializer's field.
 */
package app.inject;

import com.garteren.android.base.common.initializer.TimberInitializer;

import timber.log.Timber;

public final class TimberInitializerInjector {
    public static void injectTree(final TimberInitializer timberInitializer, final Timber.Tree tree) {
        timberInitializer.tree = tree;
    }
}
