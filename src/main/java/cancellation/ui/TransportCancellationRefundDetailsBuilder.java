/*
 * Fluent setter contract for the refund summary row: localized strings, three amounts as doubles
 * and a text key id.
 */
package cancellation.ui;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportCancellationRefundDetailsBuilder {

    TransportCancellationRefundDetailsBuilder lsTransport(LocalizedTransportStringState lsTransport);

    /**
     * The model stores this amount in refundAmount and the total in totalAmount.
     */
    TransportCancellationRefundDetailsBuilder refund(double refunded);

    TransportCancellationRefundDetailsBuilder subTotal(double subTotal);

    TransportCancellationRefundDetailsBuilder total(double total);

    TransportCancellationRefundDetailsBuilder idFromKey(CharSequence seq);
}
