package app.chargingstation.epoxy;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState;

import java.util.List;

import relay.Relay2;

/**
 * Fluent setters for the favorites carousel model; each returns the builder so calls chain.
 */
public interface ChargingStationFavoriteCarouselModelBuilder {
  ChargingStationFavoriteCarouselModelBuilder id(CharSequence key);

  ChargingStationFavoriteCarouselModelBuilder favoriteStations(
      List<ChargingStationState> favoriteStations);

  /**
   * The three relays carry the station navigation model for remove, call and navigate clicks.
   */
  ChargingStationFavoriteCarouselModelBuilder clickRemoveRelay(
      Relay2<ChargingStationNavigationModel> clickRemoveRelay);

  ChargingStationFavoriteCarouselModelBuilder clickCallRelay(
      Relay2<ChargingStationNavigationModel> clickCallRelay);

  ChargingStationFavoriteCarouselModelBuilder clickNavRelay(
      Relay2<ChargingStationNavigationModel> clickNavRelay);
}
