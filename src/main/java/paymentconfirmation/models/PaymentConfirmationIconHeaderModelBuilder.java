/*
 * Chainable builder interface for the icon header model: an id from one char sequence and the
 * IconHeader data.
 */
package paymentconfirmation.models;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;

public interface PaymentConfirmationIconHeaderModelBuilder {
    PaymentConfirmationIconHeaderModelBuilder idWithSequence(
            CharSequence s);

    PaymentConfirmationIconHeaderModelBuilder data(PaymentConfirmationViewTypes.IconHeader data);
}
