/*
 * Gives typed access to the booking confirmation screen: its toolbar, item list, terms checkbox,
 * confirm button, payment error text and error toast container. bind checks nine children in a
 * fixed order, also binding the nested separator include, and keeps six of them plus the root in
 * fields. The first missing id stops the pass and is reported in a NullPointerException, and the
 * root must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TransportBookingConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox agreementCheckBox;

    @NonNull
    public final MaterialTextView alertPaymentErrorText;

    @NonNull
    public final MaterialButton confirmBookingButton;

    @NonNull
    public final LinearLayoutCompat errorToastContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EvmeToolbar toolbar;

    public TransportBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox agreementCheckBox, @NonNull MaterialTextView alertPaymentErrorText,
            @NonNull MaterialButton confirmBookingButton, @NonNull LinearLayoutCompat errorToastContainer,
            @NonNull RecyclerView recyclerView, @NonNull EvmeToolbar toolbar) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.alertPaymentErrorText = alertPaymentErrorText;
        this.confirmBookingButton = confirmBookingButton;
        this.errorToastContainer = errorToastContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportBookingConfirmationBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so that the code after the labelled block can name the first
        // child that failed.
        int id;
        missingId: {
            id = R.id.agreement_t_and_c_policy_chk;
            MaterialCheckBox agreementCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.alert_payment_error_txt;
            MaterialTextView alertPaymentErrorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (alertPaymentErrorText == null) {
                break missingId;
            }

            id = R.id.confirm_booking_btn;
            MaterialButton confirmBookingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmBookingButton == null) {
                break missingId;
            }

            id = R.id.errorToastContainer;
            LinearLayoutCompat errorToastContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (errorToastContainer == null) {
                break missingId;
            }

            id = R.id.errorToastSeparator;
            View errorToastSeparator = ViewBindings.findChildViewById(rootView, id);
            if (errorToastSeparator == null) {
                break missingId;
            }
            // The nested include must bind too: SeparatorBinding.bind can throw for its own
            // missing views, and its result is not kept.
            SeparatorBinding.bind(errorToastSeparator);

            // The bottom container and, later, the underline are required; if either one is
            // missing, bind ends with the error below.
            id = R.id.fixedBottomButtonsContainer;
            LinearLayoutCompat fixedBottomButtonsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
                break missingId;
            }

            // The cast sits between lookups, so a wrong root type throws ClassCastException here,
            // before recyclerView, toolbar and underline are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.transport_booking_confirmation_toolbar;
            EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last lookup, so if only the underline is absent, every field has been
            // found yet bind still fails, with a message like Missing required view with ID:
            // package:id/underline.
            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }
            return new TransportBookingConfirmationBinding(constraintLayout,
                    agreementCheckBox, alertPaymentErrorText, confirmBookingButton, errorToastContainer, recyclerView, toolbar);
        }
        // getResourceName converts the id to its package:type/entry form, and it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(missingId));
    }
}
