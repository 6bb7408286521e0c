/*
 * Returns the fully qualified class name of the select location view model.
 */
package rental.selectlocation;

public final class SelectLocationViewModelClassName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationViewModel";
    }
}
