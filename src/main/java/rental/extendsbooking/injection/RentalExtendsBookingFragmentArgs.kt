/*
 * Carries the single required booking response for the extends-booking screen and restores it from
 * a Bundle. equals, hashCode and toString all delegate to the booking object, so two instances are
 * equal exactly when their bookings are.
 */
package rental.extendsbooking.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import java.io.Serializable

class RentalExtendsBookingFragmentArgs(val booking: GetBookingDetailResponse) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as RentalExtendsBookingFragmentArgs

        if (booking != other.booking) return false

        return true
    }

    override fun hashCode(): Int {
        return booking.hashCode()
    }

    override fun toString(): String {
        return "RentalExtendsBookingFragmentArgs(booking=$booking)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalExtendsBookingFragmentArgs {
            // The class loader is set first so the booking type can be unmarshalled from the
            // bundle.
            bundle.classLoader = RentalExtendsBookingFragmentArgs::class.java.classLoader

            val __booking : GetBookingDetailResponse?
            if (bundle.containsKey("booking")) {
                // GetBookingDetailResponse must be Parcelable or Serializable. Otherwise a present
                // key throws UnsupportedOperationException before any value is read.
                if (Parcelable::class.java.isAssignableFrom(GetBookingDetailResponse::class.java) || Serializable::class.java.isAssignableFrom(GetBookingDetailResponse::class.java)) {
                    __booking = bundle.get("booking") as GetBookingDetailResponse?
                } else {
                    throw UnsupportedOperationException(GetBookingDetailResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected even though the key exists.
                if (__booking == null) {
                    throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default for booking, so an absent key always throws.
                throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
            }
            return RentalExtendsBookingFragmentArgs(__booking)
        }
    }
}
