/*
 * Wraps a layout whose root is itself a single material text view. bind null-checks and casts that
 * one view, then stores it as both root and textView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding4 implements ViewBinding {

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialTextView root;

    @NonNull
    @Override
    public MaterialTextView getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding4 bind(@NonNull View rootView) {
        // Gives a named NullPointerException before the cast; a root of another type throws
        // ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView root = (MaterialTextView) rootView;
        return new SingleTextBinding4(root, root);
    }

    public SingleTextBinding4(@NonNull MaterialTextView root, @NonNull MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
