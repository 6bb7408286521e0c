/*
 * Chained setter contract for the payment method row model. Every method returns the builder, so
 * the id, the payment method text and type, the card title and number, and the localized transport
 * state can be set in one chain.
 */
package gardeRio;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportHistoryPaymentMethodModelBuilder {
  TransportHistoryPaymentMethodModelBuilder idSequence(CharSequence idSequence);

  TransportHistoryPaymentMethodModelBuilder paymentMethodText(String paymentMethodText);

  TransportHistoryPaymentMethodModelBuilder creditCardTitle(String creditCardTitle);

  TransportHistoryPaymentMethodModelBuilder creditCardNumber(String creditCardNumber);

  TransportHistoryPaymentMethodModelBuilder paymentMethodType(String paymentMethodType);

  TransportHistoryPaymentMethodModelBuilder lsTransport(LocalizedTransportStringState lsTransport);
}
