/*
 * Carries the order id for the transport history detail screen and rebuilds it from a navigation
 * Bundle.
 */
package transport.history

import android.os.Bundle
import app.util3.ValueHelpers
import androidx.navigation.NavArgs

data class HistoryDetailArgs(
    val orderId: String
) : NavArgs {
    override fun toString(): String = "TransportHistoryDetailFragmentArgs(orderId=$orderId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailArgs {
            return HistoryDetailArgs(
                if (ValueHelpers.bundleContainsKey(
                        HistoryDetailArgs::class.java,
                        bundle,
                        "orderId"
                    )
                ) {
                    bundle.getString("orderId")
                        ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
