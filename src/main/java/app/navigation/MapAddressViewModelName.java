/*
 * Returns the map address view model's fully qualified class name as a fixed string.
 */
package app.navigation;

public final class MapAddressViewModelName {

    public static String provide() {
        return "com.garteren.android.base.presentation.scene.mapAddress.MapAddressViewModel";
    }
}
