/*
 * Sends a confirmed-order response down one of two fragment paths: the QR payment page when the QR
 * method is chosen, otherwise processPayment with the authorized URI.
 */
package app.subscription.handlers

import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class ConfirmedOrderPaymentHandler(private val fragment: SubscriptionConfirmFragment) :
    (ConfirmOrderResponse) -> Unit {
    override fun invoke(response: ConfirmOrderResponse) {
        if (fragment.userSelectedQRAsPaymentmethod()) {
            fragment.updateShareModels()
            // A missing orderPayment, payment list or SVG becomes an empty string and a missing
            // amount becomes 0.0, so navigation still runs; only the first payment's id is used.
            val orderId = response.orderPayment?.orderId ?: ""
            val orderPaymentId = response.orderPayment?.id ?: ""
            val paymentId = response.orderPayment?.payments?.firstOrNull()?.id ?: ""
            val svgContent = response.svgContent ?: ""
            val amount = response.orderPayment?.amount ?: 0.0
            fragment.navigateToQRPaymentPage(
                orderId,
                orderPaymentId,
                paymentId,
                svgContent,
                amount,
                response.expiredAt
            )

        } else {
            fragment.processPayment(response.authorizedUri ?: "")
        }
    }
}
