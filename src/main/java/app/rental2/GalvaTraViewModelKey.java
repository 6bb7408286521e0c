/*
 * Returns a constant fully qualified view model class name as a string.
 */
package app.rental2;

public final class GalvaTraViewModelKey {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraViewModel";
    }
}
