/*
 * Navigates to the success screen and then removes the payment_success key. The success flag is
 * ignored, so false navigates just as true does.
 */
package app.transport.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

/**
 * Custom handler for payment success
 */
class PaymentSuccessHandler(
    private val fragment: BookingConfirmationFragment,
    private val savedState: SavedStateHandle
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        fragment.navigateToSuccessFragment()

        // Remove consumed key
        savedState.remove<Any>("payment_success")
    }
}
