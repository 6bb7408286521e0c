/*
 * Hands a payment failure message to the fragment's handlePaymentFail, then removes the
 * payment_fail key from the saved state. The removal runs only after the fragment call returns.
 */
package app.transport.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

/**
 * Custom handler for payment failure
 */
class PaymentFailHandler(
    private val fragment: BookingConfirmationFragment,
    private val savedState: SavedStateHandle
) : (String) -> Unit {

    override fun invoke(error: String) {
        fragment.handlePaymentFail(error)

        // Remove consumed key
        savedState.remove<Any>("payment_fail")
    }
}
