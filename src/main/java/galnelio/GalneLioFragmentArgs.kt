/*
 * Holds the two string navigation arguments for GalneLioFragment and rebuilds them from a Bundle,
 * rejecting a missing or null value for either key.
 */
package galnelio

import android.os.Bundle
import androidx.navigation.NavArgs
data class GalneLioFragmentArgs(
    val bookingId: String,
    val bookingDetailId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalneLioFragmentArgs {

            // The class loader is set before any value is read, so reads from the bundle use this
            // class's loader.
            bundle.classLoader = GalneLioFragmentArgs::class.java.classLoader

            // A key that is present but holds null fails with a different message from a key that
            // is absent, and neither case has a default.
            val bookingId: String = if (bundle.containsKey("bookingId")) {
                bundle.getString("bookingId")
                    ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }

            val bookingDetailId: String = if (bundle.containsKey("bookingDetailId")) {
                bundle.getString("bookingDetailId")
                    ?: throw IllegalArgumentException("Argument \"bookingDetailId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both keys hold non-null strings.
            return GalneLioFragmentArgs(bookingId = bookingId, bookingDetailId = bookingDetailId)
        }
    }
}
