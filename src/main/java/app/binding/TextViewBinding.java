/*
 * Wraps a layout made of a single MaterialTextView and exposes that one view both as the root and
 * as textView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView textView;

    public TextViewBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // No child lookup is done here. A null root fails at once with a NullPointerException
        // whose message is rootView, and a root of any other type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        MaterialTextView res0 = (MaterialTextView) rootView;


        return new TextViewBinding(res0, res0);
    }
}
