/*
 * Wraps a layout whose root is itself a MaterialTextView, so rootLayout and textView are the same
 * object and bind performs no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding3 implements ViewBinding {
    @NonNull
    public final MaterialTextView rootLayout;
    @NonNull
    public final MaterialTextView textView;

    public TextViewBinding3(@NonNull MaterialTextView rootLayout, @NonNull MaterialTextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }


    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextViewBinding3 bind(@NonNull View rootView) {
        // This check is explicit because the @NonNull annotation does not stop a null argument at
        // run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        MaterialTextView textView = (MaterialTextView) rootView;

        return new TextViewBinding3((MaterialTextView) rootView, textView);
    }
}
