/*
 * Returns a constant string that holds the fully qualified class name of a charging station web
 * view view model.
 */
package app.galvorio;

public final class EvChargingVoltalityViewModelClass {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewViewModel";
  }
}
