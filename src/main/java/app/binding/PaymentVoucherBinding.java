/*
 * Binds a voucher card whose root is a MaterialCardView. The root is exposed as both rootView and
 * cardView, along with the voucher label and value text views. bind requires four child views,
 * including a sub-container and a right arrow, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Card view for payment voucher */
public final class PaymentVoucherBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * This is always the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView voucherLabel;

    @NonNull
    public final MaterialTextView voucherValue;

    public PaymentVoucherBinding(@NonNull MaterialCardView rootView,
                                  @NonNull MaterialCardView cardView,
                                  @NonNull MaterialTextView voucherLabel,
                                  @NonNull MaterialTextView voucherValue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.voucherLabel = voucherLabel;
        this.voucherValue = voucherValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentVoucherBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw below names the view that failed. For
        // example, if only voucherValue is missing, the message names voucherValue.
        missingId: {
            id = R.id.paymentVoucherSubContainer;
            LinearLayoutCompat paymentVoucherSubContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (paymentVoucherSubContainer == null) {
                break missingId;
            }

            // This cast comes after the first lookup, so a missing paymentVoucherSubContainer is
            // reported by name before a root of the wrong type can throw ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.voucherLabel;
            MaterialTextView voucherLabel = ViewBindings.findChildViewById(rootView, id);
            if (voucherLabel == null) {
                break missingId;
            }

            // The arrow must exist for bind to succeed, but it is not stored in a field.
            id = R.id.voucher_right_arrow;
            ImageView voucherRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (voucherRightArrow == null) {
                break missingId;
            }

            id = R.id.voucherValue;
            MaterialTextView voucherValue = ViewBindings.findChildViewById(rootView, id);
            if (voucherValue == null) {
                break missingId;
            }

            return new PaymentVoucherBinding(cardView, cardView,
                    voucherLabel, voucherValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
