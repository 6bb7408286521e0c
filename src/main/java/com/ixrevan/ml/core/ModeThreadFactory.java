/*
 * Implements ThreadFactory by passing the stored creator and each runnable to one of two static
 * helpers, chosen by a mode fixed at construction.
 */
package com.ixrevan.ml.core;

import java.util.concurrent.ThreadFactory;

public final class ModeThreadFactory implements ThreadFactory {
    /**
     * Set once in the constructor; newThread only checks whether it is zero.
     */
    public final int mode;
    public final ThreadCreator factory;

    public ModeThreadFactory(ThreadCreator threadCreator, int i) {
        this.mode = i;
        this.factory = threadCreator;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // mode 0 uses the default creator, any other mode the handler creator
        if (this.mode != 0) {
            return HandlerThreadCreator.createThread(this.factory, runnable);
        }
        return DefaultThreadCreator.createThread(this.factory, runnable);
    }
}
