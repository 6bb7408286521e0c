/*
 * The chainable setters for the ride-entry model. TransportEnterRideItem implements all of them
 * and narrows the return type to itself for every method except idText, which returns this
 * interface.
 */
package app.transport.ui2;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel;
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel;

import com.jakewharton.rxrelay3.Relay;
import kotlin.Unit;

/**
 * Builder-style setters for {@link TransportEnterRideItem}.
 */
public interface TransportEnterRideItemModelBuilder {
  /**
   * Sets the model id from text; the implementation forwards to id(CharSequence).
   */
  TransportEnterRideItemModelBuilder idText(CharSequence id);

  TransportEnterRideItemModelBuilder pickUpModel(TransportPickUpLocationModel pickUpModel);

  TransportEnterRideItemModelBuilder destinationModel(
      TransportDestinationLocationModel destinationModel);

  TransportEnterRideItemModelBuilder onClickPickUpLocation(
      Relay<String> onClickPickUpLocation);

  TransportEnterRideItemModelBuilder onClickDestination(
      Relay<TransportDestinationLocationModel> onClickDestination);

  TransportEnterRideItemModelBuilder lsTransport(LocalizedTransportStringState lsTransport);

  /**
   * The implementation stores this flag, rideId and enableDestinationAddress through base-class
   * setters rather than fields.
   */
  TransportEnterRideItemModelBuilder activeTransaction(boolean activeTransaction);

  TransportEnterRideItemModelBuilder rideId(String rideId);

  /**
   * This relay carries Unit, so it signals only that a click happened and carries no data.
   */
  TransportEnterRideItemModelBuilder onClickParentCardView(
      Relay<Unit> onClickParentCardView);

  TransportEnterRideItemModelBuilder enableDestinationAddress(boolean enableAddress);
}
