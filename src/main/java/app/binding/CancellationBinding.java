/*
 * Binds a cancellation layout to its button and confirmation checkbox under a ConstraintLayout
 * root. bind looks up the button first, then the checkbox, and builds the binding only when both
 * are present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pttplc.EVme.R;

public final class CancellationBinding implements ViewBinding {

    @NonNull
    public final MaterialButton cancellationButton;

    @NonNull
    public final MaterialCheckBox confirmCheckBox;

    @NonNull
    public final ConstraintLayout root;

    public CancellationBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialButton cancellationButton,
        @NonNull MaterialCheckBox confirmCheckBox
    ) {
        this.root = root;
        this.cancellationButton = cancellationButton;
        this.confirmCheckBox = confirmCheckBox;
    }

    @NonNull
    public static CancellationBinding bind(@NonNull View view) {
        // The button is searched first, so a layout lacking both views reports
        // R.id.buttonCancellation rather than the checkbox ID.
        int id = R.id.buttonCancellation;
        MaterialButton cancellationButton = (MaterialButton) ViewBindings.findChildViewById(
            view,
            id
        );
        if (cancellationButton != null) {
            id = R.id.checkboxConfirmCancellation;
            MaterialCheckBox confirmCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(
                view,
                id
            );
            if (confirmCheckBox != null) {
                // view is cast to ConstraintLayout only after both children are found, so a
                // different root type gives a ClassCastException here rather than earlier.
                return new CancellationBinding(
                        (ConstraintLayout) view,
                        cancellationButton,
                        confirmCheckBox
                );
            }
        }
        // getResourceName expands id to its package:type/entry form, so the message names the
        // exact view whose lookup returned null.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
