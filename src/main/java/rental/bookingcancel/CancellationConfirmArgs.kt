/*
 * Carries the arguments for the booking-cancellation confirmation screen, which are required
 * cancellation data and an optional tax-invoice request body. fromBundle reads both keys from a
 * navigation Bundle. It throws when the required key is absent or holds null, and it sets the
 * optional one to null when its key is absent. toString reports the fragment's args name.
 */
package rental.bookingcancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData
import java.io.Serializable

public data class CancellationConfirmArgs(
    public val cancellationData: BookingCancellationConfirmationData,
    public val requestTaxInvoiceBody: RequestTaxInvoiceBody?,
) : NavArgs {

    // String form uses the fragment's navigation-args name.
    override fun toString(): String =
        "RentalBookingCancellationConfirmFragmentArgs(cancellationData=" + cancellationData +
                ", requestTaxInvoiceBody=" + requestTaxInvoiceBody + ")"

    @Suppress("CAST_NEVER_SUCCEEDS")
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CancellationConfirmArgs {
            // The class loader must be set before any get call so that the Bundle can unmarshal
            // these custom Parcelable or Serializable types.
            bundle.setClassLoader(CancellationConfirmArgs::class.java.classLoader)
            val __cancellationData : BookingCancellationConfirmationData?
            if (bundle.containsKey("cancellationData")) {
                // This tests the declared class rather than the stored value, so the result is the
                // same on every call; the throw fires only if the class is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(BookingCancellationConfirmationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookingCancellationConfirmationData::class.java)) {
                    __cancellationData =
                            bundle.get("cancellationData") as BookingCancellationConfirmationData?
                } else {
                    throw UnsupportedOperationException(BookingCancellationConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected as well, so past this block
                // __cancellationData is known non-null and can go to the non-null constructor
                // parameter.
                if(__cancellationData == null) {
                    throw IllegalArgumentException("Argument \"cancellationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so a Bundle without the key fails here, before
                // requestTaxInvoiceBody is read.
                throw IllegalArgumentException("Required argument \"cancellationData\" is missing and does not have an android:defaultValue")
            }
            val __requestTaxInvoiceBody : RequestTaxInvoiceBody?
            if (bundle.containsKey("requestTaxInvoiceBody")) {
                if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestTaxInvoiceBody::class.java)) {
                    __requestTaxInvoiceBody =
                            bundle.get("requestTaxInvoiceBody") as RequestTaxInvoiceBody?
                } else {
                    throw UnsupportedOperationException(RequestTaxInvoiceBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, and a key present with a null value also gives null,
                // because this argument has no non-null check.
                __requestTaxInvoiceBody = null
            }
            return CancellationConfirmArgs(__cancellationData, __requestTaxInvoiceBody)
        }
    }
}
