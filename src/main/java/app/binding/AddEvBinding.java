/*
 * Maps an inflated add-EV layout to typed fields. bind looks up each required child by id and
 * throws a NullPointerException naming the first one missing; otherwise it wraps the root and the
 * text view in a new instance. The root ConstraintLayout is stored twice, as both root and
 * container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddEvBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView addEvText;

    @NonNull
    public final ConstraintLayout container;

    public AddEvBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull MaterialTextView addEvText) {
        this.root = root;
        this.addEvText = addEvText;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddEvBinding bind(@NonNull View rootView) {
        MaterialTextView addEvText = ViewBindings.findChildViewById(rootView,
                R.id.addEvTxt);
        // A null result means no child of rootView carries this id. The check runs before the root
        // cast, so a missing text view surfaces as this exception rather than as a
        // ClassCastException.
        if (addEvText == null) {
            throw missingId(rootView, R.id.addEvTxt);
        }

        ConstraintLayout container = (ConstraintLayout) rootView;

        ImageView imgEvAdd = ViewBindings.findChildViewById(rootView,
                R.id.imgEvAdd);
        // imgEvAdd must exist for bind to succeed, although no field keeps it.
        if (imgEvAdd == null) {
            throw missingId(rootView, R.id.imgEvAdd);
        }

        return new AddEvBinding(container, container, addEvText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
