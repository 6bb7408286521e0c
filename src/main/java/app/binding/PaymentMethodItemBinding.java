/*
 * Binds one payment method row whose root is a MaterialCardView, with a card icon, a label, a
 * value text and a right arrow. bind uses the root card as the container field as well, so
 * rootView and paymentMethodContainer name the same view after bind. Two inner LinearLayoutCompat
 * containers must be present for bind to succeed, but they are not kept.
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

public final class PaymentMethodItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView paymentMethodCardIcon;

    /**
     * After bind this is the root card itself, not a separate child.
     */
    @NonNull
    public final MaterialCardView paymentMethodContainer;

    @NonNull
    public final MaterialTextView paymentMethodLabel;

    @NonNull
    public final ImageView paymentMethodRightArrow;

    @NonNull
    public final MaterialTextView paymentMethodValue;

    /**
     * The icon and the arrow are both ImageView, and the label and the value are both
     * MaterialTextView. Keep the order bind uses, because swapped arguments of the same type would
     * compile and bind the wrong views.
     */
    public PaymentMethodItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView paymentMethodCardIcon,
            @NonNull MaterialCardView paymentMethodContainer,
            @NonNull MaterialTextView paymentMethodLabel,
            @NonNull ImageView paymentMethodRightArrow,
            @NonNull MaterialTextView paymentMethodValue) {
        this.rootView = rootView;
        this.paymentMethodCardIcon = paymentMethodCardIcon;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentMethodRightArrow = paymentMethodRightArrow;
        this.paymentMethodValue = paymentMethodValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.payment_method_card_icon;
            ImageView paymentMethodCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodCardIcon == null) {
                break missingId;
            }

            // The cast happens after the icon lookup, so a missing icon is reported before a wrong
            // root type, which throws ClassCastException.
            MaterialCardView paymentMethodContainer = (MaterialCardView) rootView;

            id = R.id.paymentMethodLabel;
            MaterialTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLabel == null) {
                break missingId;
            }

            id = R.id.payment_method_right_arrow;
            ImageView paymentMethodRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodRightArrow == null) {
                break missingId;
            }

            // This sub-container is required but not passed on.
            id = R.id.paymentMethodSubContainer;
            LinearLayoutCompat paymentMethodSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodSubContainer == null) {
                break missingId;
            }

            id = R.id.paymentMethodValue;
            MaterialTextView paymentMethodValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodValue == null) {
                break missingId;
            }

            // Like the sub-container above, this value container is checked for presence only.
            id = R.id.paymentMethodValueContainer;
            LinearLayoutCompat paymentMethodValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodValueContainer == null) {
                break missingId;
            }

            // The root is cast a second time here, so the first two arguments are the same card.
            return new PaymentMethodItemBinding((MaterialCardView) rootView,
                    paymentMethodCardIcon, paymentMethodContainer, paymentMethodLabel,
                    paymentMethodRightArrow, paymentMethodValue);
        }
        // The id names the first lookup in the order above that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
