/*
 * Holds the text views of a rental cancellation payment section. bind checks that each required
 * child exists under the ConstraintLayout root before it builds the binding, and a missing child
 * ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalCancellationPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView rentalBookingCancellationConfirmPaymentDetailsHeader;
    @NonNull
    public final MaterialTextView rentalBookingCancellationConfirmRentalDate;
    @NonNull
    public final MaterialTextView rentalBookingCancellationConfirmRentalPrice;
    @NonNull
    public final MaterialTextView rentalBookingCancellationConfirmRentalPriceLabel;

    public RentalCancellationPaymentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4) {
        this.rootView = constraintLayout;
        this.rentalBookingCancellationConfirmPaymentDetailsHeader = materialTextView;
        this.rentalBookingCancellationConfirmRentalDate = materialTextView2;
        this.rentalBookingCancellationConfirmRentalPrice = materialTextView3;
        this.rentalBookingCancellationConfirmRentalPriceLabel = materialTextView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RentalCancellationPaymentBinding bind(@NonNull View view) {
        // i starts at the divider id because the outer check is the divider's; if that check
        // fails, control falls straight to the throw with this id.
        int i = R.id.rental_booking_cancellation_confirm__payment_details_divider;
        // The divider must be present, but it is not stored.
        if (ViewBindings.findChildViewById(view, R.id.rental_booking_cancellation_confirm__payment_details_divider) != null) {
            // Each nested lookup runs only after the previous one succeeded, and each else branch
            // records its own id. For example, if the header is found but the rental date is
            // missing, i becomes the rental date id and the thrown message names it.
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.rental_booking_cancellation_confirm__payment_details_header);
            if (materialTextView != null) {
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.rental_booking_cancellation_confirm__rental_date);
                if (materialTextView2 != null) {
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.rental_booking_cancellation_confirm__rental_price);
                    if (materialTextView3 != null) {
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.rental_booking_cancellation_confirm__rental_price_label);
                        if (materialTextView4 != null) {
                            // The root is cast to ConstraintLayout, so a view of another type
                            // throws ClassCastException here.
                            return new RentalCancellationPaymentBinding((ConstraintLayout) view, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                        }
                        i = R.id.rental_booking_cancellation_confirm__rental_price_label;
                    } else {
                        i = R.id.rental_booking_cancellation_confirm__rental_price;
                    }
                } else {
                    i = R.id.rental_booking_cancellation_confirm__rental_date;
                }
            } else {
                i = R.id.rental_booking_cancellation_confirm__payment_details_header;
            }
        }
        // Reached only through a failed lookup, so i always holds the id of the first view that
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
