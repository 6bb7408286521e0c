/*
 * Returns a constant fully qualified view model class name as a string.
 */
package app.welvivia;

public final class WelviViaViewModelKey {
    public static String provide() {
        return "com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaViewModel";
    }
}
