/*
 * Holds the navigation arguments for a screen: one required booking-summary property object.
 * fromBundle rebuilds them from a Bundle and rejects a missing key, a null value, or a type that
 * is neither Parcelable nor Serializable. No defaults apply, so any failure throws instead of
 * returning partial args.
 */
package zendarex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryConfirmBookingProp
import java.io.Serializable

data class VehicleSuccessFragmentArgs(
    val commonRentBookingSummaryPageViewedProp: CommonRentBookingSummaryConfirmBookingProp
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleSuccessFragmentArgs {
            // Sets the class loader first so a Parcelable or Serializable value of an app class
            // can be unmarshalled when it is read.
            bundle.setClassLoader(VehicleSuccessFragmentArgs::class.java.classLoader)
            val __commonRentBookingSummaryPageViewedProp: CommonRentBookingSummaryConfirmBookingProp?
            if (bundle.containsKey("commonRentBookingSummaryPageViewedProp")) {
                // The test checks the declared class, not the stored value, so for a given type it
                // always takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CommonRentBookingSummaryConfirmBookingProp::class.java) || Serializable::class.java.isAssignableFrom(
                        CommonRentBookingSummaryConfirmBookingProp::class.java
                    )
                ) {
                    __commonRentBookingSummaryPageViewedProp =
                        bundle["commonRentBookingSummaryPageViewedProp"] as CommonRentBookingSummaryConfirmBookingProp?
                } else {
                    // Thrown before the bundle value is read.
                    throw UnsupportedOperationException(CommonRentBookingSummaryConfirmBookingProp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one.
                if (__commonRentBookingSummaryPageViewedProp == null) {
                    throw IllegalArgumentException("Argument \"commonRentBookingSummaryPageViewedProp\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here because the argument is required and has no default.
                throw IllegalArgumentException("Required argument \"commonRentBookingSummaryPageViewedProp\" is missing and does not have an android:defaultValue")
            }
            return VehicleSuccessFragmentArgs(__commonRentBookingSummaryPageViewedProp)
        }
    }
}
