/*
 * Chainable setter contract for the payment detail row; each method returns the builder so calls
 * can be strung together, and TransportPaymentDetailEpoxyModel implements all four.
 */
package app.transport;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface TransportPaymentDetailModelBuilder {

    TransportPaymentDetailModelBuilder idWithText(CharSequence charSequence);

    TransportPaymentDetailModelBuilder lsTransport(LocalizedTransportStringState localizedTransportStringState);

    TransportPaymentDetailModelBuilder cardValue(String string);

    TransportPaymentDetailModelBuilder onClickItem(Relay<Unit> Relay2Unit);
}
