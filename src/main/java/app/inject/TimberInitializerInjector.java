package app.inject;

import com.garteren.android.base.common.initializer.TimberInitializer;

import logging.ErrorLogging;

public final class TimberInitializerInjector {
    /**
     * Assigns the logging tree directly onto the initializer's field.
     */
    public static void injectTree(final TimberInitializer timberInitializer, final ErrorLogging.Tree tree) {
        timberInitializer.tree = tree;
    }
}
