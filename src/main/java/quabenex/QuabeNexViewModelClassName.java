/*
 * Returns a fixed fully qualified class name string from provide.
 */
package quabenex;

public final class QuabeNexViewModelClassName {
  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel";
  }
}
