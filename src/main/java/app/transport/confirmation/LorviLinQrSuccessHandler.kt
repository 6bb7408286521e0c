/*
 * Reacts to a QR payment result. On true it navigates to the success screen and then removes the
 * prompt_pay_qr_success key from the saved state. On false it does nothing and leaves the key in
 * place.
 */
package app.transport.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

/**
 * Custom handler for LorviLin QR success
 */
class LorviLinQrSuccessHandler(
    private val fragment: BookingConfirmationFragment,
    private val savedState: SavedStateHandle
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragment.navigateToSuccessFragment()

            // Remove consumed key
            savedState.remove<Any>("prompt_pay_qr_success")
        }
    }
}
