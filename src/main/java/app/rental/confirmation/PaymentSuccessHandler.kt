/*
 * On a payment-success result, navigates to the success screen and then removes the saved-state
 * entry; the boolean value itself is never checked.
 */
package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class PaymentSuccessHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        fragment.navigateToSuccessFragment()
        savedStateHandle.remove<Boolean>("payment_success")
    }
}
