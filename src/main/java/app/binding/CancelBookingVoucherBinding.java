/*
 * Wraps an inflated voucher view tree whose root is a ConstraintLayout and exposes three of its
 * descendants as typed fields. bind finds each required child by ID in a fixed order, and the
 * constructor only stores what bind found. If a child is missing, bind throws instead of returning
 * a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class CancelBookingVoucherBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout copyVoucherButton;

    @NonNull
    public final MaterialTextView copyVoucherText;

    @NonNull
    public final MaterialTextView voucherCodeText;

    /**
     * Arguments come in a different order from the fields, with the button before the root. The
     * two text views share a type, so swapping them would still compile but would bind the wrong
     * views.
     */
    public CancelBookingVoucherBinding(@NonNull LinearLayout copyVoucherButton,
            @NonNull ConstraintLayout root, @NonNull MaterialTextView copyVoucherText,
            @NonNull MaterialTextView voucherCodeText) {
        this.root = root;
        this.copyVoucherButton = copyVoucherButton;
        this.copyVoucherText = copyVoucherText;
        this.voucherCodeText = voucherCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CancelBookingVoucherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = com.pttplc.EVme.R.id.cancel_booking_confirm__copy_voucher_btn;
            LinearLayout copyVoucherButton = ViewBindings.findChildViewById(rootView, id);
            if (copyVoucherButton != null) {
                id = com.pttplc.EVme.R.id.cancel_booking_confirm__copy_voucher_img;
                // The copy image must exist even though no field keeps it. If it is absent, bind
                // throws.
                ImageView copyVoucherImg = ViewBindings.findChildViewById(rootView, id);
                if (copyVoucherImg != null) {
                    id = com.pttplc.EVme.R.id.cancel_booking_confirm__copy_voucher_txt;
                    MaterialTextView copyVoucherText = ViewBindings.findChildViewById(rootView, id);
                    if (copyVoucherText != null) {
                        id = com.pttplc.EVme.R.id.cancel_booking_confirm__voucher_code_txt;
                        MaterialTextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
                        if (voucherCodeText != null) {
                            return new CancelBookingVoucherBinding(copyVoucherButton,
                                    (ConstraintLayout) rootView, copyVoucherText, voucherCodeText);
                        }
                    }
                }
            }
        }
        // Control reaches here only after a lookup returned null, and id still holds that lookup's
        // ID. For example, a missing copy image gives a message ending in
        // ":id/cancel_booking_confirm__copy_voucher_img", because getResourceName returns the
        // "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
