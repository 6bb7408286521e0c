/*
 * On a back-press signal, refreshes the fragment's booking button state and removes the
 * saved-state entry so the signal is handled only once.
 */
package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class PressBackHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (Unit) -> Unit {
    override fun invoke(pressBack: Unit) {
        fragment.updateBookingButtonState()
        savedStateHandle.remove<Boolean>("press_back")
    }
}
