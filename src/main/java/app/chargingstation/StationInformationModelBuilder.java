/*
 * Chained setter contract for the information row, covering the information object, the top
 * padding and a key-based id; each setter returns the builder.
 */
package app.chargingstation;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel;

public interface StationInformationModelBuilder {
  StationInformationModelBuilder chargingStationInformationModel(
      ChargingStationInformationModel chargingStationInformationModel);

  StationInformationModelBuilder idWithKey(CharSequence key);

  StationInformationModelBuilder paddingTop(float paddingTop);
}
