/*
 * Declares the chained setters for a payment-details row, one per displayed value plus a text id.
 * Every setter returns the builder so calls can be strung together.
 */
package app.transport2;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.jakewharton.rxrelay3.Relay;

public interface TransportPaymentDetailsModelBuilder {
    TransportPaymentDetailsModelBuilder creditCardNumber(String creditCardNumber);

    TransportPaymentDetailsModelBuilder idWithText(CharSequence charSequence);

    TransportPaymentDetailsModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

    TransportPaymentDetailsModelBuilder onShowLessClick(Relay<Boolean> onShowLessClick);

    TransportPaymentDetailsModelBuilder paymentMethodType(String paymentMethodType);
}
