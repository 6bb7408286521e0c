/*
 * Chainable builder interface for the go-to-action model: an id from one or more char sequences,
 * and the GotoAction data to show.
 */
package paymentconfirmation.models;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;

public interface PaymentConfirmationGoToActionModelBuilder {
    PaymentConfirmationGoToActionModelBuilder idWithSequences(
            CharSequence s, CharSequence... charSequences);

    PaymentConfirmationGoToActionModelBuilder data(PaymentConfirmationViewTypes.GotoAction data);
}
