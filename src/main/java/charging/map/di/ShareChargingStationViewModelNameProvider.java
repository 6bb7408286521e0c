/*
 * Supplies the fully qualified class name of ShareChargingStationViewModel as a fixed string.
 */
package charging.map.di;

public final class ShareChargingStationViewModelNameProvider {
  public static String provide() {
    return "com.garteren.android.charging_station.presentation.scene.main.ShareChargingStationViewModel";
  }
}
