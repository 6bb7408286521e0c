/*
 * Offers factories for the QR payment action and the photo viewer action, each returning a private
 * NavDirections data class. The QR action writes six string keys, and the photo action writes a
 * string array plus an int. Both build a new Bundle on each read of arguments.
 */
package app.util3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class PaymentNavDirections private constructor() {
    companion object PaymentActionsFactory {

        fun actionGlobalBaseNavPaymentLorviLinQr(
            orderId: String,
            orderPaymentId: String,
            paymentId: String,
            qrContent: String,
            expiredAt: String,
            amount: String,
        ): NavDirections =
            ActionGlobalBaseNavPaymentLorviLinQr(
                orderId,
                orderPaymentId,
                paymentId,
                qrContent,
                expiredAt,
                amount
            )

        fun actionGlobalToPhotoViewFragment(imageUrls: Array<String>, index: Int): NavDirections =
            ActionGlobalToPhotoViewFragment(imageUrls, index)
    }

    /**
     * This class has the same action id and keys as MapNavDirections' class of this name. The two
     * stay interchangeable only while both keep matching keys.
     */
    private data class ActionGlobalBaseNavPaymentLorviLinQr(
        private val orderId: String,
        private val orderPaymentId: String,
        private val paymentId: String,
        private val qrContent: String,
        private val expiredAt: String,
        private val amount: String,
    ) : NavDirections {
        override val actionId = R.id.action_global_base_nav_payment_prompt_pay_qr

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("orderId", orderId)
                putString("orderPaymentId", orderPaymentId)
                putString("paymentId", paymentId)
                putString("qrContent", qrContent)
                putString("expiredAt", expiredAt)
                putString("amount", amount)
            }
    }

    /**
     * Because this is a data class holding an array, equals and hashCode compare imageUrls by
     * reference, not by contents.
     */
    private data class ActionGlobalToPhotoViewFragment(
        private val imageUrls: Array<String>,
        private val index: Int,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_photoViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("imageUrls", imageUrls)
                // index is not checked against imageUrls.size. For example, three URLs with index
                // 5 are passed on unchanged.
                putInt("index", index)
            }
    }
}
