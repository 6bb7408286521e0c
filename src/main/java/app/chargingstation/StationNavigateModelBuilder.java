package app.chargingstation;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import ux.Relay2;

/**
 * Chainable setters for the navigation action row: the station model, four click relays and bottom
 * padding.
 */
public interface StationNavigateModelBuilder {
  StationNavigateModelBuilder bottomPadding(float bottomPadding);

  StationNavigateModelBuilder clickCallRelay(Relay2<ChargingStationNavigationModel> clickCallRelay);

  StationNavigateModelBuilder clickNavigateRelay(
      Relay2<ChargingStationNavigationModel> clickNavigateRelay);

  StationNavigateModelBuilder clickRemoveRelay(
      Relay2<ChargingStationNavigationModel> clickRemoveRelay);

  StationNavigateModelBuilder clickSaveRelay(Relay2<ChargingStationNavigationModel> clickSaveRelay);

  StationNavigateModelBuilder idWithKey(CharSequence key);

  StationNavigateModelBuilder model(ChargingStationNavigationModel model);
}
