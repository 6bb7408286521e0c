/*
 * Supplies a constant string holding a fully qualified view model class name.
 */
package rental.sharing;

public final class ShareRentalViewModelName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel";
    }
}
