/*
 * Supplies the fully qualified class name of EvChargingStationWebViewViewModel as a fixed string.
 */
package evcharging.webview.di;

public final class EvChargingStationWebViewModelNameProvider {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewViewModel";
  }
}
