/*
 * Rebuilds a navigation destination's one required string argument from a Bundle, rejecting a
 * bundle that lacks the key or maps it to null.
 */
package app.transport.inject

import android.os.Bundle
import app.util3.ValueHelpers
import androidx.navigation.NavArgs

data class BookingSuccessFragmentArgs(val paymentMethod: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingSuccessFragmentArgs {
            // Checking the key first separates a missing key from a stored null, which getString
            // returns alike.
            if (!ValueHelpers.bundleContainsKey(BookingSuccessFragmentArgs::class.java, bundle, "paymentMethod")) throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            val ph = bundle.getString("paymentMethod") ?: throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")

            return BookingSuccessFragmentArgs(ph)
        }
    }
}
