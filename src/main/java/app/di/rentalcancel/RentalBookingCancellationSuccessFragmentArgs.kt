/*
 * Holds the navigation arguments for the rental cancellation success screen and rebuilds them from
 * a Bundle through fromBundle. commonRentCancelSuccessPageViewProp is required and non-null, so a
 * missing key or a stored null throws IllegalArgumentException. requestTaxInvoice falls back to
 * false when its key is missing.
 */
package app.di.rentalcancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCancelSuccessPageViewProp
import java.io.Serializable

data class RentalBookingCancellationSuccessFragmentArgs(
    val commonRentCancelSuccessPageViewProp: CommonRentCancelSuccessPageViewProp,
    val requestTaxInvoice: Boolean = false
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalBookingCancellationSuccessFragmentArgs {
            // Set first so that the stored Parcelable or Serializable prop object resolves through
            // this app's class loader.
            bundle.classLoader = RentalBookingCancellationSuccessFragmentArgs::class.java.classLoader
            val __commonRentCancelSuccessPageViewProp : CommonRentCancelSuccessPageViewProp?
            if (bundle.containsKey("commonRentCancelSuccessPageViewProp")) {
                if (Parcelable::class.java.isAssignableFrom(CommonRentCancelSuccessPageViewProp::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonRentCancelSuccessPageViewProp::class.java)) {
                    __commonRentCancelSuccessPageViewProp = bundle.get("commonRentCancelSuccessPageViewProp") as CommonRentCancelSuccessPageViewProp?
                } else {
                    throw UnsupportedOperationException(CommonRentCancelSuccessPageViewProp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This argument has no default, so a Bundle without the key is rejected before
                // requestTaxInvoice is read.
                throw IllegalArgumentException("Required argument \"commonRentCancelSuccessPageViewProp\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the type branch above. This separate
            // check is what stops a null from reaching the non-null constructor parameter, and
            // past it the local is smart-cast to non-null.
            if (__commonRentCancelSuccessPageViewProp == null) {
                throw IllegalArgumentException("Argument \"commonRentCancelSuccessPageViewProp\" is marked as non-null but was passed a null value.")
            }
            val __requestTaxInvoice : Boolean
            if (bundle.containsKey("requestTaxInvoice")) {
                __requestTaxInvoice = bundle.getBoolean("requestTaxInvoice")
            } else {
                __requestTaxInvoice = false
            }
            return RentalBookingCancellationSuccessFragmentArgs(__commonRentCancelSuccessPageViewProp,
                    __requestTaxInvoice)
        }
    }
}
