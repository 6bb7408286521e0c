// Stand-in for firebase-perf (com.google.firebase:firebase-perf, not served): FirstDrawDoneListener,
// an OnDrawListener that runs its callback once, on the view's first draw, and removes itself.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private Runnable callback;

    private FirstDrawDoneListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    public static void registerForNextDraw(@NonNull View view, @NonNull Runnable drawDoneCallback) {
        // Registers at once, unlike firebase-perf, which on API below 26 waits until a detached
        // view is attached.
        view.getViewTreeObserver().addOnDrawListener(new FirstDrawDoneListener(view, drawDoneCallback));
    }

    @Override
    public void onDraw() {
        Runnable r = callback;
        if (r == null) return;
        callback = null;
        mainThreadHandler.postAtFrontOfQueue(r);
        mainThreadHandler.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
    }
}
