/*
 * Chainable setup API for the favourite carousel model. Each method sets one value and returns the
 * builder, and the model implements every method with its own type as the return type.
 */
package app.chargingstation.epoxy;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState;

import java.util.List;

import com.jakewharton.rxrelay3.Relay;

public interface ChargingStationFavoriteCarouselModelBuilder {
  /**
   * Only the CharSequence id form is declared here; the model also offers a long id setter that
   * this interface does not expose.
   */
  ChargingStationFavoriteCarouselModelBuilder id(CharSequence key);

  ChargingStationFavoriteCarouselModelBuilder favoriteStations(
      List<ChargingStationState> favoriteStations);

  ChargingStationFavoriteCarouselModelBuilder clickRemoveRelay(
      Relay<ChargingStationNavigationModel> clickRemoveRelay);

  ChargingStationFavoriteCarouselModelBuilder clickCallRelay(
      Relay<ChargingStationNavigationModel> clickCallRelay);

  ChargingStationFavoriteCarouselModelBuilder clickNavRelay(
      Relay<ChargingStationNavigationModel> clickNavRelay);
}
