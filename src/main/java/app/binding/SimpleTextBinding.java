/*
 * Wraps a layout whose root is itself a MaterialTextView and exposes that one view as both text
 * and textView. getRoot returns text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SimpleTextBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final MaterialTextView textView;

    public SimpleTextBinding(@NonNull MaterialTextView rootView,
                              @NonNull MaterialTextView textView) {
        this.text = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return text;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast. A root of any other
        // type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView textView = (MaterialTextView) rootView;

        return new SimpleTextBinding(textView, textView);
    }
}
