/*
 * Passes a payment-failure result string to the fragment to parse its error code, then removes the
 * saved-state entry so it is consumed once.
 */
package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class PaymentFailHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.parseUrlErrorCode(result)
        savedStateHandle.remove<String>("payment_fail")
    }
}
