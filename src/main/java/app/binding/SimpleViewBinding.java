/*
 * Wraps any view and looks up no children: bind rejects null and stores the same view as both
 * rootView and root, so getRoot and the root field agree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View root;

    public SimpleViewBinding(@NonNull View rootView, @NonNull View root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Passing rootView twice keeps the two fields identical; only a direct constructor call
        // can make them differ.
        return new SimpleViewBinding(rootView, rootView);
    }
}
