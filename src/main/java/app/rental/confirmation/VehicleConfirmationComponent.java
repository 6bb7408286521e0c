/*
 * Declares the single call that fills a VehicleConfirmationFragment's injected fields.
 */
package app.rental.confirmation;

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment;

public interface VehicleConfirmationComponent {
    void injectVehicleConfirmationFragment(VehicleConfirmationFragment fragment);
}
