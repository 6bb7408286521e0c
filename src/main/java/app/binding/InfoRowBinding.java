/*
 * Binds a label/value row under a linear layout root. bind requires a label text, a separator line
 * and a value text, looked up in that order, and throws with the resource name of the first one
 * missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class InfoRowBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final MaterialTextView value;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the failure path reports whichever ID was being
        // searched when the chain stopped.
        int id = R.id.priroTecItemLabel;
        MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.priroTecItemLineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparator != null) {
                id = R.id.priroTecItemValue;
                MaterialTextView value = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    // The root cast comes last, after all three children are found.
                    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                    return new InfoRowBinding(root, label, lineSeparator, value);
                }
            }
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The constructor order is root, label, separator, value; label and value share a type, so
     * swapping them still compiles.
     */
    public InfoRowBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView label, @NonNull View lineSeparator, @NonNull MaterialTextView value) {
        this.root = root;
        this.label = label;
        this.lineSeparator = lineSeparator;
        this.value = value;
    }
}
