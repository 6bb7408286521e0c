/*
 * Returns the fully qualified EvChargingStationViewModel class name as a constant string.
 */
package app.evcharging;

public final class EvChargingStationViewModelName {
    public static String provide() {
        return "com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel";
    }
}
