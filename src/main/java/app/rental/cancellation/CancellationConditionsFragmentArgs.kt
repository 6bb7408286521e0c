/*
 * Rebuilds the arguments of the booking cancellation conditions screen from a Bundle. The
 * companion's fromBundle reads "booking" first and then "transactionDetails". For each key it
 * checks that the type can be stored in a bundle, casts the value and throws if the key is missing
 * or holds null. A returned instance therefore always holds both values.
 */
package app.rental.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.rental.data.model.bookings.RentalBooking
import java.io.Serializable

/**
 * Both properties are non-null; fromBundle throws rather than returning args with a gap.
 */
data class RentalBookingCancellationConditionsFragmentArgs(
    val booking: RentalBooking,
    val transactionDetails: PaymentTransactionDetails,
): NavArgs {
    
    companion object ArgsBundleFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalBookingCancellationConditionsFragmentArgs {
            val __booking : RentalBooking?
            if (ValueHelpers.bundleContainsKey(
                    RentalBookingCancellationConditionsFragmentArgs::class.java, bundle, "booking")) {
                // The test is on the class, not the value: if RentalBooking were neither
                // Parcelable nor Serializable, reading would throw UnsupportedOperationException
                // even with the key present.
                if (Parcelable::class.java.isAssignableFrom(RentalBooking::class.java) ||
                    Serializable::class.java.isAssignableFrom(RentalBooking::class.java)) {
                    __booking = bundle.get("booking") as RentalBooking?
                } else
                {
                    throw UnsupportedOperationException(RentalBooking::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so
                // callers must put a real booking under "booking".
                if (__booking == null) {
                    throw IllegalArgumentException(
                        "Argument \"booking\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"booking\" is missing and does not have an android:defaultValue")
            }
            // Same steps as for booking, except that presence is tested with Bundle.containsKey
            // directly instead of ValueHelpers.
            val __transactionDetails : PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    __transactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
                } else
                {
                    throw UnsupportedOperationException(PaymentTransactionDetails::class.java.getName()
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionDetails == null) {
                    throw IllegalArgumentException(
                        "Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            return RentalBookingCancellationConditionsFragmentArgs(
                __booking,
                __transactionDetails
            )
        }
    }
}
