/*
 * Rebuilds the navigation arguments for the rental-extension success screen from a Bundle, which
 * must hold one non-null property object under a fixed key. fromBundle checks in order that the
 * key is present, that the property type is Parcelable or Serializable, and that the value is not
 * null, throwing at the first check that fails.
 */
package draratra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentExtendBookingCompletedPageViewProp
import java.io.Serializable

data class RentalExtendsSuccessFragmentArgs(
    val commonExtendBookingCompletedPageViewedProp: CommonRentExtendBookingCompletedPageViewProp
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalExtendsSuccessFragmentArgs {
            // The class loader is set before any read so the custom property object in the Bundle
            // can be unmarshalled with this app's classes.
            bundle.setClassLoader(RentalExtendsSuccessFragmentArgs::class.java.classLoader)
            val __commonExtendBookingCompletedPageViewedProp : CommonRentExtendBookingCompletedPageViewProp?
            if (bundle.containsKey("commonExtendBookingCompletedPageViewedProp")) {
                // This test uses only the declared class, so in a given build it either always
                // passes or always ends in the UnsupportedOperationException branch.
                if (Parcelable::class.java.isAssignableFrom(CommonRentExtendBookingCompletedPageViewProp::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonRentExtendBookingCompletedPageViewProp::class.java)) {
                    __commonExtendBookingCompletedPageViewedProp = bundle.get("commonExtendBookingCompletedPageViewedProp") as CommonRentExtendBookingCompletedPageViewProp?
                    if (__commonExtendBookingCompletedPageViewedProp == null) {
                        throw IllegalArgumentException("Argument \"commonExtendBookingCompletedPageViewedProp\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CommonRentExtendBookingCompletedPageViewProp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commonExtendBookingCompletedPageViewedProp\" is missing and does not have an android:defaultValue")
            }
            return RentalExtendsSuccessFragmentArgs(__commonExtendBookingCompletedPageViewedProp)
        }
    }
}
