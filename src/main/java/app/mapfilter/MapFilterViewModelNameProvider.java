/*
 * Supplies the map filter view model's fully qualified class name.
 */
package app.mapfilter;

public final class MapFilterViewModelNameProvider {
    public static String provide() {
        return "com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterViewModel";
    }
}
