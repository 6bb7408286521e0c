/*
 * Holds the booking id argument for the booking detail screen and rebuilds it from a Bundle. A
 * missing or null id is rejected with IllegalArgumentException.
 */
package rental.bookingdetail.injection

import android.os.Bundle
import androidx.navigation.NavArgs
/**
 * Args Class for [RentalBookingDetailFragment]
 *
 */
data class RentalBookingDetailFragmentArgs(
    /**
     *  The Booking Id
     */
    val bookingId: String
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RentalBookingDetailFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.setClassLoader(RentalBookingDetailFragmentArgs::class.java.classLoader)
            val __bookingId : String?
            if (bundle.containsKey("bookingId")) {
                __bookingId = bundle.getString("bookingId")
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always carry a non-null id.
                if(__bookingId == null) {
                    throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            return RentalBookingDetailFragmentArgs(__bookingId)
        }
    }
}
