package app.transport.confirmation

import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

/**
 * Passes the confirm order response on to the LorviLin QR screen unchanged.
 */
class QrLorviLinHandler(private val fragment: BookingConfirmationFragment) : (ConfirmOrderResponse) -> Unit {
    override fun invoke(qr: ConfirmOrderResponse) {
        fragment.navigateToQrPromtPay(qr)
    }
}
