/*
 * Chainable setter contract for the rental detail row, implemented by
 * TransportRentDetailEpoxyModel; every method returns the builder so all values can be set in one
 * expression.
 */
package app.transport;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportRentDetailModelBuilder {

    TransportRentDetailModelBuilder idWithText(CharSequence charSequence);

    TransportRentDetailModelBuilder lsTransport(LocalizedTransportStringState localizedTransportStringState);

    TransportRentDetailModelBuilder pickupLocationName(String string);

    TransportRentDetailModelBuilder pickupLocationAddress(String string);

    TransportRentDetailModelBuilder destinationAddress(String string);

    TransportRentDetailModelBuilder note(String string);

    /**
     * Distance is a double and hour and minutes are ints, matching the values the model compares.
     */
    TransportRentDetailModelBuilder distance(double number);

    TransportRentDetailModelBuilder hour(int number);

    TransportRentDetailModelBuilder minutes(int number);
}
