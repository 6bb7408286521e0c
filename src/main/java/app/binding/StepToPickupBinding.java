/*
 * Binds a step-to-pickup block: a ConstraintLayout root with a title text and a step text. bind
 * finds both texts by id and throws, naming the id, when either one is missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class StepToPickupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView tvStepToPickup;
    @NonNull
    public final MaterialTextView tvStepToPickupTitle;

    /**
     * The step text comes before the title in the parameter list. Both are MaterialTextView, so
     * swapped arguments would compile but would bind each field to the other view.
     */
    public StepToPickupBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView tvStepToPickup,
            @NonNull MaterialTextView tvStepToPickupTitle) {
        this.rootLayout = rootLayout;
        this.tvStepToPickup = tvStepToPickup;
        this.tvStepToPickupTitle = tvStepToPickupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StepToPickupBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out of this block to the throw, with id still naming the missing
        // view.
        missingId: {
            id = R.id.textViewStepToPickup;
            MaterialTextView textViewStepToPickup = ViewBindings.findChildViewById(view, id);
            if (textViewStepToPickup == null) {
                break missingId;
            }

            id = R.id.textViewStepToPickupTitle;
            MaterialTextView textViewStepToPickupTitle = ViewBindings.findChildViewById(view, id);
            if (textViewStepToPickupTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor order, step text then title. The root cast can
            // throw ClassCastException if view is not a ConstraintLayout.
            return new StepToPickupBinding((ConstraintLayout) view, textViewStepToPickup,
                    textViewStepToPickupTitle);
        }
        // For example, a missing title view leaves id at R.id.textViewStepToPickupTitle, and the
        // message ends with that entry's name.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
