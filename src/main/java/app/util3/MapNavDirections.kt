/*
 * Groups the factories for three global actions: a map address screen, a QR payment screen and a
 * web view payment screen. Each factory wraps its values in a private data class. That class's
 * arguments getter writes them into a fresh Bundle under fixed string keys and takes the action id
 * from R.id.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.pttplc.EVme.R
import java.io.Serializable

class MapNavDirections private constructor() {
    companion object MapActionsFactory {

        /**
         * The parameter is named argument here but is stored under the key "mapAddressData".
         */
        fun actionGlobalBaseNavMapAddress(argument: MapAddressDataArgument?): NavDirections =
            ActionGlobalBaseNavMapAddress(argument)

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

        fun actionGlobalBaseNavWebviewPayment(authorizeUri: String): NavDirections =
            ActionGlobalBaseNavWebviewPayment(authorizeUri)
    }

    private data class ActionGlobalBaseNavMapAddress(
        private val mapAddressData: MapAddressDataArgument? = null,
    ) : NavDirections {
        override val actionId = R.id.action_global_base_nav_map_address

        override val arguments: Bundle
            get() = Bundle().apply {
                // The Bundle method is picked from the class's interfaces, not from the value. A
                // null argument is therefore still written as a null entry when the class
                // qualifies.
                if (Parcelable::class.java.isAssignableFrom(MapAddressDataArgument::class.java)) {
                    putParcelable("mapAddressData", mapAddressData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MapAddressDataArgument::class.java)) {
                    putSerializable("mapAddressData", mapAddressData as Serializable?)
                }
            }
    }

    /**
     * All six values are non-null strings, written unchanged with no parsing. For example, an
     * amount of "100.00" reaches the destination as that exact text.
     */
    private data class ActionGlobalBaseNavPaymentLorviLinQr(
        private val orderId: String,
        private val orderPaymentId: String,
        private val paymentId: String,
        private val qrContent: String,
        private val expiredAt: String,
        private val amount: String,
    ) : NavDirections {
        /**
         * This action uses the same id and keys as the class of the same name in
         * PaymentNavDirections, so equal inputs give equal arguments from either factory.
         */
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

    private data class ActionGlobalBaseNavWebviewPayment(
        private val authorizeUri: String,
    ) : NavDirections {
        override val actionId = R.id.action_global_base_nav_webview_payment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The URI is stored as given, with no validation or encoding here.
                putString("authorizeUri", authorizeUri)
            }
    }
}
