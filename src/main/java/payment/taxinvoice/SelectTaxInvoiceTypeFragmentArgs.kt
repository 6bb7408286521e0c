/*
 * Holds the navigation arguments for the tax-invoice type screen, rebuilt from a Bundle by
 * fromBundle. The transaction details and the cancellation flag are required and checked strictly.
 * The e-receipt flag falls back to false when its key is absent, so bundles that never set it
 * still parse.
 */
package payment.taxinvoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import java.io.Serializable

data class SelectTaxInvoiceTypeFragmentArgs(
    val transactionDetails: PaymentTransactionDetails,
    val fromCancellation: Boolean,
    // Passed by the V2 transaction details screen only; the V1 screen leaves it false.
    val isEReceipt: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectTaxInvoiceTypeFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app's own
            // PaymentTransactionDetails class when get is called.
            bundle.classLoader = SelectTaxInvoiceTypeFragmentArgs::class.java.classLoader
            val __transactionDetails: PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                // This type check runs at runtime. If the class is neither Parcelable nor
                // Serializable, the read fails with UnsupportedOperationException instead of a
                // cast error.
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)
                ) {
                    __transactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
                } else {
                    throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so the
                // constructor always receives a non-null value.
                if (__transactionDetails == null) {
                    throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            val __fromCancellation: Boolean
            if (bundle.containsKey("fromCancellation")) {
                __fromCancellation = bundle.getBoolean("fromCancellation")
            } else {
                throw IllegalArgumentException("Required argument \"fromCancellation\" is missing and does not have an android:defaultValue")
            }
            val __isEReceipt = bundle.getBoolean("isEReceipt", false)
            return SelectTaxInvoiceTypeFragmentArgs(__transactionDetails, __fromCancellation, __isEReceipt)
        }
    }

}
