/*
 * Holds the single required transactionDetails argument for the tax invoice details screen and
 * rebuilds it from a Bundle through fromBundle. The value is read under the key
 * "transactionDetails" into a local named after its type. A missing key and a stored null both
 * throw IllegalArgumentException.
 */
package app.di.taxinvoice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import java.io.Serializable

data class TaxInvoiceDetailsFragmentArgs(
    val transactionDetails: PaymentTransactionDetails
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxInvoiceDetailsFragmentArgs {
            bundle.classLoader = TaxInvoiceDetailsFragmentArgs::class.java.classLoader
            val __paymentTransactionDetails : PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                // The check is on the PaymentTransactionDetails class itself, so it passes or
                // fails the same way for every bundle; a stored object of another class fails the
                // cast instead.
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    __paymentTransactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
                } else {
                    throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            if (__paymentTransactionDetails == null) {
                throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
            }
            return TaxInvoiceDetailsFragmentArgs(__paymentTransactionDetails)
        }
    }
}
