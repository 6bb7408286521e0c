/*
 * Returns a fixed, fully qualified name ending in EvChargingStationChargingCompleteViewModel.
 */
package evcharging.complete.callbacks;

public final class EvChargingCompleteViewModelName {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel";
  }
}
