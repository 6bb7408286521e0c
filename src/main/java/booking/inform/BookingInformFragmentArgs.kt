/*
 * Rebuilds the booking-inform screen's navigation arguments from a Bundle, turning its one
 * required summary model entry into a non-null value or else failing with an exception.
 */
package booking.inform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingSummaryDocumentAnalyticModel
import java.io.Serializable

data class BookingInformFragmentArgs(
    val bookingSummaryDocumentAnalyticModel: BookingSummaryDocumentAnalyticModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingInformFragmentArgs {
            // The class loader is set first so that a stored Parcelable or Serializable value can
            // be unmarshalled into this app's model class.
            bundle.classLoader = BookingInformFragmentArgs::class.java.classLoader
            val __bookingSummaryDocumentAnalyticModel : BookingSummaryDocumentAnalyticModel?
            if (bundle.containsKey("bookingSummaryDocumentAnalyticModel")) {
                // This test checks the declared class, not the stored value, so if the model type
                // implements neither interface, every call with the key present throws. A stored
                // value of another type fails the cast instead.
                if (Parcelable::class.java.isAssignableFrom(BookingSummaryDocumentAnalyticModel::class.java) ||
                         Serializable::class.java.isAssignableFrom(BookingSummaryDocumentAnalyticModel::class.java)) {
                    __bookingSummaryDocumentAnalyticModel = bundle.get("bookingSummaryDocumentAnalyticModel") as BookingSummaryDocumentAnalyticModel?
                } else {
                    throw UnsupportedOperationException(BookingSummaryDocumentAnalyticModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null is rejected just like a missing key, only with a different
                // message.
                if (__bookingSummaryDocumentAnalyticModel == null) {
                    throw IllegalArgumentException("Argument \"bookingSummaryDocumentAnalyticModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingSummaryDocumentAnalyticModel\" is missing and does not have an android:defaultValue")
            }
            return BookingInformFragmentArgs(__bookingSummaryDocumentAnalyticModel)
        }
    }
}
