/*
 * Rebuilds the tax invoice screen's navigation arguments from a Bundle, checking the four keys one
 * after another. The two object arguments must be present, of a Parcelable or Serializable type,
 * and non-null; the two Boolean arguments only have to be present. Any failed check throws before
 * an instance is built, so every returned value has all four fields filled.
 */
package app.taxinvoice.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import java.io.Serializable

data class RequestTaxInvoiceFragmentArgs(
    val transactionDetails: PaymentTransactionDetails,
    val fromCancellation: Boolean,
    val requestType: RequestTaxInvoiceType,
    val isEReceipt: Boolean,
) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic fun fromBundle(bundle: Bundle): RequestTaxInvoiceFragmentArgs {
            // This key is checked through ValueHelpers.bundleContainsKey, while the other three
            // use bundle.containsKey directly.
            if (!ValueHelpers.bundleContainsKey(RequestTaxInvoiceFragmentArgs::class.java, bundle, "transactionDetails")) {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            // The type check looks at the class, not at the stored value, and decides whether the
            // value may be read back with a plain cast.
            val transactionDetails: PaymentTransactionDetails?
            if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) || Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                // A key that is present but holds null gives null here, which the next check
                // rejects; a value of another type makes the cast throw ClassCastException.
                transactionDetails = bundle["transactionDetails"] as PaymentTransactionDetails?
            } else throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (transactionDetails == null) throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("fromCancellation")) {
                throw IllegalArgumentException("Required argument \"fromCancellation\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false when the key is absent, so only the containsKey check above
            // makes this argument required.
            val fromCancellation = bundle.getBoolean("fromCancellation")
            if (!bundle.containsKey("requestType")) {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            val requestType: RequestTaxInvoiceType?
            if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java) || Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
                // As with transactionDetails, a stored null passes the cast and is rejected on the
                // next line.
                requestType = bundle["requestType"] as RequestTaxInvoiceType?
            } else throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (requestType == null) throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isEReceipt")) {
                throw IllegalArgumentException("Required argument \"isEReceipt\" is missing and does not have an android:defaultValue")
            }
            val isEReceipt = bundle.getBoolean("isEReceipt")
            // Arguments go in constructor order: details, cancellation flag, request type,
            // e-receipt flag.
            return RequestTaxInvoiceFragmentArgs(transactionDetails, fromCancellation, requestType, isEReceipt)
        }
    }
}
