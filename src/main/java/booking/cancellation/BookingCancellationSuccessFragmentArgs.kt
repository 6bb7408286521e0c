/*
 * Rebuilds the navigation arguments of the cancellation success screen from a Bundle. Any of the
 * three keys may be missing, and each missing key gives null. Only the model goes through a type
 * check before it is read.
 */
package booking.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel
import java.io.Serializable

data class BookingCancellationSuccessFragmentArgs(
    val bookingCancellationConfirmModel: BookingCancellationConfirmModel? = null,
    val voucherCode: String? = null,
    val voucherType: String? = null,
) : NavArgs {
    companion object {
        /**
         * With this annotation, Java callers can call fromBundle on the class itself instead of
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCancellationSuccessFragmentArgs {
            // The model's key is checked with ValueHelpers.bundleContainsKey and this class, while
            // the two strings use Bundle.containsKey directly.
            return BookingCancellationSuccessFragmentArgs(
                bookingCancellationConfirmModel = if (ValueHelpers.bundleContainsKey(
                        BookingCancellationSuccessFragmentArgs::class.java,
                        bundle,
                        "bookingCancellationConfirmModel",
                    )
                ) {
                    // The test is on the declared class, not on the stored value, so every call
                    // takes the same branch.
                    if (Parcelable::class.java.isAssignableFrom(
                            BookingCancellationConfirmModel::class.java,
                        ) ||
                        Serializable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)
                    ) {
                        // The nullable cast lets a key stored with null give null, but a value of
                        // another type throws ClassCastException.
                        bundle.get("bookingCancellationConfirmModel") as BookingCancellationConfirmModel?
                    } else {
                        throw UnsupportedOperationException(BookingCancellationConfirmModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
                voucherCode = if (bundle.containsKey("voucherCode")) bundle.getString("voucherCode") else null,
                voucherType = if (bundle.containsKey("voucherType")) bundle.getString("voucherType") else null,
            )
        }
    }
}
