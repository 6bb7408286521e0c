/*
 * Fluent setter contract for the ride detail row. It covers the localized strings, ride id, pickup
 * and destination texts, note, distance, a time split into hour and minutes, and a text key id.
 */
package cancellation.ui;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportCancellationDetailsBuilder {

    TransportCancellationDetailsBuilder lsTransport(LocalizedTransportStringState lsTransport);

    TransportCancellationDetailsBuilder rideId(String rideId);

    TransportCancellationDetailsBuilder pickupLocationName(String pickupLocationName);

    TransportCancellationDetailsBuilder pickupLocationAddress(String pickupLocationAddress);

    TransportCancellationDetailsBuilder destinationAddress(String destinationAddress);

    TransportCancellationDetailsBuilder note(String note);

    /**
     * Takes the distance as a double. The implementing model stores it in a field named
     * distanceKm.
     */
    TransportCancellationDetailsBuilder distance(double distance);

    TransportCancellationDetailsBuilder hour(int hour);

    TransportCancellationDetailsBuilder minutes(int minutes);


    TransportCancellationDetailsBuilder idFromKey(CharSequence seq);
}
