/*
 * Binding for a layout whose root is itself the only view. bind casts the root to MaterialTextView
 * and stores that one object as both rootText and textView, so both fields always refer to the
 * same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSettingLabelBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootText;

    @NonNull
    public final MaterialTextView textView;

    public ItemSettingLabelBinding(@NonNull MaterialTextView rootText, @NonNull MaterialTextView textView) {
        this.rootText = rootText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemSettingLabelBinding bind(@NonNull View rootView) {
        // The explicit null check is needed because the cast below accepts null and would
        // otherwise produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialTextView throws ClassCastException.
        MaterialTextView tv = (MaterialTextView) rootView;
        return new ItemSettingLabelBinding(tv, tv);
    }
}
