/*
 * Chained setter contract for the station action row, covering the navigation model, the four
 * relays, the bottom padding and a key-based id.
 */
package app.chargingstation;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import com.jakewharton.rxrelay3.Relay;

/**
 * Each method returns the builder, so all values can be set in one chain.
 */
public interface StationNavigateModelBuilder {
  StationNavigateModelBuilder bottomPadding(float bottomPadding);

  StationNavigateModelBuilder clickCallRelay(Relay<ChargingStationNavigationModel> clickCallRelay);

  StationNavigateModelBuilder clickNavigateRelay(
      Relay<ChargingStationNavigationModel> clickNavigateRelay);

  StationNavigateModelBuilder clickRemoveRelay(
      Relay<ChargingStationNavigationModel> clickRemoveRelay);

  StationNavigateModelBuilder clickSaveRelay(Relay<ChargingStationNavigationModel> clickSaveRelay);

  StationNavigateModelBuilder idWithKey(CharSequence key);

  StationNavigateModelBuilder model(ChargingStationNavigationModel model);
}
