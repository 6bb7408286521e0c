/*
 * Returns the fully qualified TalnoTorViewModel class name as a constant string.
 */
package app.talnotor;

public final class TalnoTorViewModelClassName {
    public static String provide() {
        return "com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel";
    }
}
