/*
 * Holds the two text views of a payment method layout, a card text and a section title, under a
 * ConstraintLayout root. bind looks them up by ID in that order and wraps them together with the
 * root, and getRoot hands back the root that was passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PaymentMethodBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView creditCardText;

    @NonNull
    public final MaterialTextView paymentMethodTitle;

    public PaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView creditCardText,
            @NonNull MaterialTextView paymentMethodTitle) {
        this.rootView = rootView;
        this.creditCardText = creditCardText;
        this.paymentMethodTitle = paymentMethodTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id still holds the
        // failing ID there. For example, if the card text is missing, the error names the card
        // text's ID and the title is never searched.
        missingId: {
            id = R.id.textViewCreditCard;
            MaterialTextView creditCardText = ViewBindings.findChildViewById(rootView, id);
            if (creditCardText == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethodTitle;
            MaterialTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodTitle == null) {
                break missingId;
            }

            return new PaymentMethodBinding((ConstraintLayout) rootView, creditCardText,
                    paymentMethodTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
