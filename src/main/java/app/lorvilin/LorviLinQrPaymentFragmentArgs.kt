/*
 * Builds the screen's navigation arguments from a Bundle. fromBundle checks the keys in a fixed
 * order and throws IllegalArgumentException at the first one that is missing or null, so one call
 * reports only one bad argument.
 */
package app.lorvilin

import android.os.Bundle

/**
 * Navigation arguments for the LorviLin QR screen. All six are required non-null strings, and
 * expiredAt and amount are kept as text here.
 */
data class LorviLinQrPaymentFragmentArgs(
    val orderId: String,
    val orderPaymentId: String,
    val paymentId: String,
    val qrContent: String,
    val expiredAt: String,
    val amount: String
) : androidx.navigation.NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LorviLinQrPaymentFragmentArgs {
            // The class loader is set before any key is read, so unparcelling the bundle uses this
            // app's classes.
            bundle.setClassLoader(LorviLinQrPaymentFragmentArgs::class.java.classLoader)
            // Each argument uses the same pattern, with different messages for a missing key and a
            // null value. For example, if orderId is set and orderPaymentId is absent, the call
            // throws the "missing" error for orderPaymentId and the later keys are never checked.
            val orderId: String?
            if (bundle.containsKey("orderId")) {
                // getString returns null both for a stored null and for a value of another type,
                // so a non-string orderId also ends in the non-null error.
                orderId = bundle.getString("orderId")
                if (orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderPaymentId: String?
            if (bundle.containsKey("orderPaymentId")) {
                orderPaymentId = bundle.getString("orderPaymentId")
                if (orderPaymentId == null) {
                    throw IllegalArgumentException("Argument \"orderPaymentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderPaymentId\" is missing and does not have an android:defaultValue")
            }
            val paymentId: String?
            if (bundle.containsKey("paymentId")) {
                paymentId = bundle.getString("paymentId")
                if (paymentId == null) {
                    throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
            }
            val qrContent: String?
            if (bundle.containsKey("qrContent")) {
                qrContent = bundle.getString("qrContent")
                if (qrContent == null) {
                    throw IllegalArgumentException("Argument \"qrContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrContent\" is missing and does not have an android:defaultValue")
            }
            val expiredAt: String?
            if (bundle.containsKey("expiredAt")) {
                expiredAt = bundle.getString("expiredAt")
                if (expiredAt == null) {
                    throw IllegalArgumentException("Argument \"expiredAt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expiredAt\" is missing and does not have an android:defaultValue")
            }
            val amount: String?
            if (bundle.containsKey("amount")) {
                // Empty strings pass, because only absence and null are rejected; amount and
                // expiredAt are not parsed or checked for format.
                amount = bundle.getString("amount")
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Every null path has thrown by this point, so all six locals are smart-cast to String
            // for the constructor.
            return LorviLinQrPaymentFragmentArgs(orderId, orderPaymentId, paymentId, qrContent, expiredAt, amount)
        }
    }
}
