/*
 * Applies a payment method chosen on another screen. It then clears the booking error banner and
 * removes the payment_method_selected_success key from the saved state.
 */
package app.transport.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

/**
 * Custom handler for payment method selection
 */
class PaymentMethodSelectedHandler(
    private val fragment: BookingConfirmationFragment,
    private val savedState: SavedStateHandle
) : (PaymentMethodType?) -> Unit {

    override fun invoke(paymentMethod: PaymentMethodType?) {
        // Handle the selected payment method
        paymentMethod?.let { fragment.handlePaymentMethod(it) }
        // The banner is cleared with an empty string even when paymentMethod is null. A null value
        // skips only the handlePaymentMethod call.
        fragment.bookingViewModel.setErrorBannerLiveEvent("")

        // Remove consumed key
        savedState.remove<Any>("payment_method_selected_success")
    }
}
