/*
 * Holds the title and content texts of the vehicle-not-found view, found by bind under a
 * ConstraintLayout root. bind also requires a guideline and an image to be present. It checks all
 * four ids in order and reports the first missing one in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleNotFoundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView contentText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Takes only the two texts and the root; the guideline and image that bind confirms get no
     * fields.
     */
    public VehicleNotFoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView contentText, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleNotFoundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout without this guideline fails bind even when both texts
            // exist.
            id = R.id.guideline9;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageVehicleNotFound;
            ImageView imageVehicleNotFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageVehicleNotFound == null) {
                break missingId;
            }

            id = R.id.tvContent;
            MaterialTextView contentText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed, so missing views are
            // reported before a wrong root type is.
            return new VehicleNotFoundBinding((ConstraintLayout) rootView, contentText, titleText);
        }
        // id still holds the failed lookup, for example R.id.tvTitle if every other view was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(missingId));
    }
}
