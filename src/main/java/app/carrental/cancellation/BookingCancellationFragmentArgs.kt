/*
 * Builds the booking cancellation screen's navigation arguments from a Bundle. Each key is read
 * only when present; otherwise the constructor default applies, which is null for the two strings
 * and false for isSelfPickup.
 */
package app.carrental.cancellation

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingCancellationFragmentArgs(
    val voucherCode: String? = null,
    val isSelfPickup: Boolean = false,
    val voucherType: String? = null
) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCancellationFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = BookingCancellationFragmentArgs::class.java.classLoader
            val __voucherCode: String?
            if (bundle.containsKey("voucherCode")) {
                // A key that is present but mapped to null also yields null here.
                __voucherCode = bundle.getString("voucherCode")
            } else {
                __voucherCode = null
            }
            val __isSelfPickup: Boolean = if (bundle.containsKey("isSelfPickup")) {
                bundle.getBoolean("isSelfPickup")
            } else {
                false
            }
            val __voucherType: String?
            if (bundle.containsKey("voucherType")) {
                __voucherType = bundle.getString("voucherType")
            } else {
                __voucherType = null
            }
            return BookingCancellationFragmentArgs(__voucherCode, __isSelfPickup, __voucherType)
        }
    }
}
