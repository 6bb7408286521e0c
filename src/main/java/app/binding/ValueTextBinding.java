/*
 * Wraps a layout that is a single MaterialTextView, so valueText and rootView point to that same
 * view after bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ValueTextBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView valueText;

    public ValueTextBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueTextBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Nothing is looked up by id. The root itself is the value text, so a root of any other
        // type throws ClassCastException here.
        MaterialTextView valueText = (MaterialTextView) rootView;
        return new ValueTextBinding((MaterialTextView) rootView, valueText);
    }

}
