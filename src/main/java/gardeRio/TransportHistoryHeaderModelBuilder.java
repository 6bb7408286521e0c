/*
 * Chained setter contract for the transport history header model. Each call returns the builder,
 * so the id and the four display values can be set in one expression.
 */
package gardeRio;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportHistoryHeaderModelBuilder {
  TransportHistoryHeaderModelBuilder idSequence(CharSequence idSequence);

  TransportHistoryHeaderModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

  TransportHistoryHeaderModelBuilder rideId(String rideId);

  TransportHistoryHeaderModelBuilder status(String status);

  TransportHistoryHeaderModelBuilder updateDateTime(String updateDateTime);
}
