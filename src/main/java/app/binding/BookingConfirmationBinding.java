/*
 * Holds typed references to the views of the booking confirmation screen so callers don't have to
 * look each one up repeatedly. bind() looks for each required child by resource id in a fixed
 * order and stops at the first one that is missing, throwing an exception that names that view.
 * When every view is found, it uses the passed view as the root ConstraintLayout and builds the
 * binding. The separator and the bottom buttons container must be present but are not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialTextView validationText;

    @NonNull
    public final LinearLayoutCompat errorToastContainer;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final MaterialCheckBox termsCheckBox;

    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * The parameter order differs from the field order, so bind() must pass its arguments in the
     * order declared here, not in the order the fields are listed.
     */
    public BookingConfirmationBinding(@NonNull LinearLayoutCompat errorToastContainer,
                                      @NonNull ConstraintLayout rootLayout,
                                      @NonNull EpoxyRecyclerView recyclerView,
                                      @NonNull EvmeToolbar toolbar,
                                      @NonNull MaterialButton confirmButton,
                                      @NonNull MaterialCheckBox termsCheckBox,
                                      @NonNull MaterialTextView validationText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.validationText = validationText;
        this.errorToastContainer = errorToastContainer;
        this.recyclerView = recyclerView;
        this.termsCheckBox = termsCheckBox;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BookingConfirmationBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so when a lookup returns null and the nested
        // ifs fall through, id still holds the missing view's id for the error message below.
        int id = R.id.btnConfirmBooking;
        MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.car_booking_confirmation__confirm_validation_txt;
            MaterialTextView validationTxt = ViewBindings.findChildViewById(view, id);
            if (validationTxt != null) {
                id = R.id.errorToastContainer;
                LinearLayoutCompat errorToastContainer = ViewBindings.findChildViewById(view, id);
                if (errorToastContainer != null) {
                    id = R.id.errorToastSeparator;
                    // This view is only checked for presence and passed to SeparatorBinding.bind;
                    // the binding is not kept.
                    View spreadOverSeparatorLayout = ViewBindings.findChildViewById(view, id);
                    if (spreadOverSeparatorLayout != null) {
                        // Validates the included separator layout; the binding itself is not kept
                        SeparatorBinding.bind(spreadOverSeparatorLayout);
                        // Required to be present even though no field keeps it; if it is missing,
                        // bind() throws like it does for any other view.
                        id = R.id.fixedBottomButtonsContainer;
                        LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(view, id);
                        if (fixedBottomButtonsContainer != null) {
                            id = R.id.recyclerView;
                            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.rentalTermAndCondCheckBox;
                                MaterialCheckBox rentalTermAndCondCheckBox = ViewBindings.findChildViewById(view, id);
                                if (rentalTermAndCondCheckBox != null) {
                                    id = R.id.toolbarBookingConfirmation;
                                    EvmeToolbar toolbarBookingConfirmation = ViewBindings.findChildViewById(view, id);
                                    if (toolbarBookingConfirmation != null) {
                                        // The cast assumes bind() was given the layout's own root
                                        // view; any other view type fails here with a
                                        // ClassCastException instead of the missing-view error.
                                        return new BookingConfirmationBinding(errorToastContainer,
                                                (ConstraintLayout) view,
                                                recyclerView,
                                                toolbarBookingConfirmation,
                                                confirmButton,
                                                rentalTermAndCondCheckBox,
                                                validationTxt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the terms checkbox is missing, id still holds
        // R.id.rentalTermAndCondCheckBox, and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view originally passed to bind() without doing a new lookup.
        return rootLayout;
    }
}
