/*
 * Rebuilds the one required booking argument for a navigation destination from a Bundle as a
 * NavArgs holder. fromBundle checks that the key is present, that RentalBooking can be stored in a
 * Bundle, and that the stored value is non-null, in that order. Any failed check throws; there is
 * no default value.
 */
package rental.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.data.model.bookings.RentalBooking
import java.io.Serializable

data class RentalBookingPrepareYourEvFragmentArgs(
  val booking: RentalBooking
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalBookingPrepareYourEvFragmentArgs {
      // Sets this class's loader on the bundle so a Parcelable or Serializable booking can be
      // unmarshalled when it is read.
      bundle.setClassLoader(
            RentalBookingPrepareYourEvFragmentArgs::class.java.classLoader)
      val __booking : RentalBooking?
      if (bundle.containsKey("booking")) {
        // This check looks only at the declared type, not at the stored value, and decides whether
        // the cast below may run.
        if (Parcelable::class.java.isAssignableFrom(RentalBooking::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalBooking::class.java)) {
          __booking = bundle.get("booking") as RentalBooking?
        } else {
          throw UnsupportedOperationException(RentalBooking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__booking == null) {
          throw IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue")
      }
      return RentalBookingPrepareYourEvFragmentArgs(__booking)
    }
  }
}
