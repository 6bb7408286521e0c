/*
 * Adapts a Kotlin one-argument function to EventSource.Listener. The data of each received event
 * is passed to the callback unchanged, and the function's return value is ignored.
 */
package com.garteren.android.base.common.application;

import kotlin.jvm.functions.Function1;

public final class FunctionEventListener implements EventSource.Listener {

    public final Function1 callback;

    public FunctionEventListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEventReceived(Object data) {
        callback.invoke(data);
    }
}
