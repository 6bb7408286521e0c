/*
 * Binds the rental extension confirmation screen, rooted in a ConstraintLayout, and exposes eight
 * of its descendants as fields. bind checks eleven IDs in a fixed order and constructs the binding
 * only when every one resolves. The two shadow lines and the bottom container must exist but are
 * not stored. The first unresolved ID is turned into its resource name and thrown inside a
 * NullPointerException.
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

public final class RentalExtendsConfirmBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCheckBox agreementTermsCheckBox;

    @NonNull
    public final MaterialButton confirmBookingButton;

    /**
     * Typed as MaterialTextView because bind fetches error_banner_btn with that type.
     */
    @NonNull
    public final MaterialTextView errorBannerButton;

    @NonNull
    public final LinearLayoutCompat errorToastContainer;

    @NonNull
    public final MaterialTextView paymentTotalText;

    @NonNull
    public final MaterialTextView paymentTotalValueText;

    /**
     * A plain RecyclerView rather than a subclass, matching the type used at lookup.
     */
    @NonNull
    public final RecyclerView rentalExtendsConfirmRecycler;

    @NonNull
    public final EvmeToolbar confirmToolbar;

    /**
     * errorToastContainer comes before root, unlike the field order. The three trailing
     * MaterialTextView parameters are adjacent and share a type, so swapping them compiles but
     * binds the wrong text.
     */
    public RentalExtendsConfirmBinding(@NonNull LinearLayoutCompat errorToastContainer, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rentalExtendsConfirmRecycler,
            @NonNull EvmeToolbar confirmToolbar, @NonNull MaterialButton confirmBookingButton,
            @NonNull MaterialCheckBox agreementTermsCheckBox, @NonNull MaterialTextView errorBannerButton,
            @NonNull MaterialTextView paymentTotalText, @NonNull MaterialTextView paymentTotalValueText) {
        this.root = root;
        this.agreementTermsCheckBox = agreementTermsCheckBox;
        this.confirmBookingButton = confirmBookingButton;
        this.errorBannerButton = errorBannerButton;
        this.errorToastContainer = errorToastContainer;
        this.paymentTotalText = paymentTotalText;
        this.paymentTotalValueText = paymentTotalValueText;
        this.rentalExtendsConfirmRecycler = rentalExtendsConfirmRecycler;
        this.confirmToolbar = confirmToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RentalExtendsConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The agreement_t_and_c_policy_btn ID maps onto agreementTermsCheckBox. Each result is
            // cast to its declared type on assignment, so a view of another class throws
            // ClassCastException rather than the missing-view exception.
            id = com.pttplc.EVme.R.id.agreement_t_and_c_policy_btn;
            MaterialCheckBox agreementTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementTermsCheckBox != null) {
                id = com.pttplc.EVme.R.id.confirm_booking_btn;
                MaterialButton confirmBookingButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmBookingButton != null) {
                    id = com.pttplc.EVme.R.id.error_banner_btn;
                    MaterialTextView errorBannerButton = ViewBindings.findChildViewById(rootView, id);
                    if (errorBannerButton != null) {
                        id = com.pttplc.EVme.R.id.error_toast_container;
                        LinearLayoutCompat errorToastContainer = ViewBindings.findChildViewById(rootView, id);
                        if (errorToastContainer != null) {
                            // lineShadow1, lineShadow2 and later the bottom container only need to
                            // exist. None of them reaches the constructor.
                            id = com.pttplc.EVme.R.id.lineShadow1;
                            View lineShadow1 = ViewBindings.findChildViewById(rootView, id);
                            if (lineShadow1 != null) {
                                id = com.pttplc.EVme.R.id.lineShadow2;
                                View lineShadow2 = ViewBindings.findChildViewById(rootView, id);
                                if (lineShadow2 != null) {
                                    id = com.pttplc.EVme.R.id.payment_total_txt;
                                    MaterialTextView paymentTotalText = ViewBindings.findChildViewById(rootView, id);
                                    if (paymentTotalText != null) {
                                        id = com.pttplc.EVme.R.id.payment_total_value_txt;
                                        MaterialTextView paymentTotalValueText = ViewBindings.findChildViewById(rootView, id);
                                        if (paymentTotalValueText != null) {
                                            id = com.pttplc.EVme.R.id.rental_extends_confirm_bottom_container;
                                            LinearLayoutCompat rentalExtendsConfirmBottomContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (rentalExtendsConfirmBottomContainer != null) {
                                                id = com.pttplc.EVme.R.id.rental_extends_confirm_rec;
                                                // The rental_extends_confirm_rec ID becomes the
                                                // rentalExtendsConfirmRecycler field.
                                                RecyclerView rentalExtendsConfirmRecycler = ViewBindings.findChildViewById(rootView, id);
                                                if (rentalExtendsConfirmRecycler != null) {
                                                    id = com.pttplc.EVme.R.id.toolbar_rental_extends_confirm;
                                                    EvmeToolbar toolbarRentalExtendsConfirm = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbarRentalExtendsConfirm != null) {
                                                        // The root is cast only here, after all eleven
                                                        // lookups succeed. A root of another class shows up
                                                        // as ClassCastException only when every child is
                                                        // present.
                                                        return new RentalExtendsConfirmBinding(errorToastContainer, (ConstraintLayout) rootView,
                                                                rentalExtendsConfirmRecycler, toolbarRentalExtendsConfirm,
                                                                confirmBookingButton, agreementTermsCheckBox,
                                                                errorBannerButton,
                                                                paymentTotalText, paymentTotalValueText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed. For example, if payment_total_value_txt is
        // absent, the seven lookups before it pass and the message ends with
        // ":id/payment_total_value_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
