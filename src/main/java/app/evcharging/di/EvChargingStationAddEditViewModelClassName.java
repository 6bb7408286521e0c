/*
 * Returns the fully qualified class name of the charging-station add/edit view model as a constant
 * string.
 */
package app.evcharging.di;

public final class EvChargingStationAddEditViewModelClassName {

  public static String provide() {
    return "com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel";
  }
}
