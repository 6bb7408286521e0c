/*
 * Supplies the fully qualified class name of the vehicle confirmation view model.
 */
package app.rental.confirmation;

public final class VehicleConfirmationViewModelName {
    public static String provide() {
        return "com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel";
    }
}
