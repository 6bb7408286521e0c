/*
 * Supplies the customer activity view model's fully qualified class name as a constant.
 */
package customeractivity;

public final class CustomerActivityViewModelNameProvider {
    public static String provide() {
        return "com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel";
    }
}
