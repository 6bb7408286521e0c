/*
 * Rebuilds the required navigation argument for the tax invoice details screen from a Bundle, and
 * throws rather than returning a half-built object.
 */
package app.payment.invoice

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import java.io.Serializable
import androidx.navigation.NavArgs

data class TaxInvoiceDetailsFragmentArgs(val transactionDetails: PaymentTransactionDetails) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxInvoiceDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the PaymentTransactionDetails
            // class when the value is read back.
            bundle.classLoader = TaxInvoiceDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("transactionDetails")) throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            // If the model were neither Parcelable nor Serializable this throws
            // UnsupportedOperationException; otherwise the stored value is cast, and a value of
            // another type fails that cast.
            val transactionDetails =
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentTransactionDetails::class.java
                    )
                ) bundle.get("transactionDetails") as PaymentTransactionDetails? else throw UnsupportedOperationException(
                    "${PaymentTransactionDetails::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum."
                )
            // A key that is present but holds null is rejected apart from a missing key, so both
            // cases throw IllegalArgumentException with different messages.
            if (transactionDetails == null) throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
            return TaxInvoiceDetailsFragmentArgs(
                transactionDetails = transactionDetails
            )
        }
    }
}
