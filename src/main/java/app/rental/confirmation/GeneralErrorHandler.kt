/*
 * Turns any failure into a single general-error event on the view model, ignoring the throwable's
 * details.
 */
package app.rental.confirmation

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel

class GeneralErrorHandler(
    private val viewModel: VehicleConfirmationViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.displayGeneralErrorEvent.emit(Unit)
    }
}
