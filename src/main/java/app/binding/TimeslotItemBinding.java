/*
 * Binds a timeslot row in a ConstraintLayout with a checkbox image and the timeslot text. bind
 * casts the root once at the start and again at the end, so rootView and layout hold the same
 * view.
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

public final class TimeslotItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * After bind this is the root layout itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView timeslotCheckboxImg;

    @NonNull
    public final MaterialTextView timeslotTxt;

    /**
     * The image comes first and rootView second, so the parameter order differs from the field
     * order.
     */
    public TimeslotItemBinding(@NonNull ImageView timeslotCheckboxImg,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull MaterialTextView timeslotTxt) {
        this.rootView = rootView;
        this.layout = layout;
        this.timeslotCheckboxImg = timeslotCheckboxImg;
        this.timeslotTxt = timeslotTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeslotItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The view under id imCheckboxOutline becomes timeslotCheckboxImg, so the field name
            // does not match its id.
            id = R.id.imCheckboxOutline;
            ImageView timeslotCheckboxImg = ViewBindings.findChildViewById(rootView, id);
            if (timeslotCheckboxImg == null) {
                break missingId;
            }

            id = R.id.tvTimeslot;
            MaterialTextView timeslotTxt = ViewBindings.findChildViewById(rootView, id);
            if (timeslotTxt == null) {
                break missingId;
            }

            // The root and layout arguments come from the same view, cast twice.
            return new TimeslotItemBinding(timeslotCheckboxImg, (ConstraintLayout) rootView, layout,
                    timeslotTxt);
        }
        // The id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
