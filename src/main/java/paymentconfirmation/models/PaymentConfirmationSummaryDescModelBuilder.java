/*
 * Chainable builder interface for the summary description model: an id from one char sequence and
 * the SummaryDesc data.
 */
package paymentconfirmation.models;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes;

public interface PaymentConfirmationSummaryDescModelBuilder {
    PaymentConfirmationSummaryDescModelBuilder idWithSequence(
            CharSequence s);

    PaymentConfirmationSummaryDescModelBuilder data(PaymentConfirmationViewTypes.SummaryDesc data);
}
