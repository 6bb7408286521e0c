/*
 * Rebuilds the car rental screen's navigation arguments from a Bundle. The target argument is
 * required and must be non-null, and bookingDetailId is optional, so a missing or null target
 * fails at once with IllegalArgumentException.
 */
package carrental

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarRentalFragmentArgs(
    val target: String,
    val bookingDetailId: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarRentalFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = CarRentalFragmentArgs::class.java.classLoader
            val __target : String?
            if (bundle.containsKey("target")) {
                __target = bundle.getString("target")
                if (__target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
            }
            val __bookingDetailId : String?
            if (bundle.containsKey("bookingDetailId")) {
                // A key that is present with a null value gives null, the same as an absent key.
                __bookingDetailId = bundle.getString("bookingDetailId")
            }
            else {
                __bookingDetailId = null
            }
            return CarRentalFragmentArgs(__target, __bookingDetailId)
        }
    }
}
