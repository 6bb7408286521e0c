/*
 * Supplies the fully qualified class name of ChargingMapViewModel as a fixed string.
 */
package charging.map.di;

public final class ChargingMapViewModelNameProvider {
  public static String provide() {
    return "com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel";
  }
}
