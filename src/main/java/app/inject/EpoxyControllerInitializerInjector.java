/*
 * Static setter that stores the injected Android Handler on the Epoxy controller initializer,
 * replacing whatever value the field held.
 */
package app.inject;

import android.os.Handler;

import com.garteren.android.base.common.initializer.EpoxyControllerInitializer;

public final class EpoxyControllerInitializerInjector {
    public static void injectHandler(final EpoxyControllerInitializer epoxyControllerInitializer, final Handler handler) {
        epoxyControllerInitializer.handler = handler;
    }
}
