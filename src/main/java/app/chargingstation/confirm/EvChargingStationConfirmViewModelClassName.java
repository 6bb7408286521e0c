/*
 * Returns the fully qualified name of the confirm view model class as a fixed string.
 */
package app.chargingstation.confirm;

public final class EvChargingStationConfirmViewModelClassName {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel";
  }
}
