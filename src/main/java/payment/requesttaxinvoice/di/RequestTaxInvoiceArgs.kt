/*
 * Holds the three required arguments of the tax invoice request screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the keys in turn, starting with transactionDetails. It
 * throws IllegalArgumentException as soon as a key is missing or, for the two object values, holds
 * null, so an incomplete Bundle never yields an instance. As a data class, equality and hashing
 * cover all three values, and toString is overridden to print them under the fragment's args name.
 */
package payment.requesttaxinvoice.di

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import java.io.Serializable
import androidx.navigation.NavArgs

data class RequestTaxInvoiceArgs(
    val transactionDetails: PaymentTransactionDetails,
    val fromCancellation: Boolean,
    val requestType: RequestTaxInvoiceType,
 ) : NavArgs {
    override fun toString(): String =
        "RequestTaxInvoiceFragmentArgs(transactionDetails=$transactionDetails, fromCancellation=$fromCancellation, requestType=$requestType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestTaxInvoiceArgs {
            // The loader is set before any read so that Parcelable or Serializable values are
            // unpacked with this app's classes rather than the framework's default loader.
            bundle.setClassLoader(RequestTaxInvoiceArgs::class.java.classLoader)
            
            val __transactionDetails : PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                 // Checks at run time that the declared type can be held in a Bundle at all; if
                 // neither interface applies, reading fails with UnsupportedOperationException
                 // even when the key is present.
                 if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) ||
                Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
        @Suppress("UNCHECKED_CAST")
        __transactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
        } else {
        throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
            } else {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            if (__transactionDetails == null) {
                throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
            }
            
            // getBoolean cannot return null, so only a missing key is rejected here, and the null
            // check used for the object arguments is not needed.
            val __fromCancellation : Boolean?
            if (bundle.containsKey("fromCancellation")) {
                __fromCancellation = bundle.getBoolean("fromCancellation")
            } else {
                throw IllegalArgumentException("Required argument \"fromCancellation\" is missing and does not have an android:defaultValue")
            }
            
            val __requestType : RequestTaxInvoiceType?
            if (bundle.containsKey("requestType")) {
                 if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java) ||
                Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
        @Suppress("UNCHECKED_CAST")
        __requestType = bundle.get("requestType") as RequestTaxInvoiceType?
        } else {
        throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
            } else {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            if (__requestType == null) {
                throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
            }
            return RequestTaxInvoiceArgs(__transactionDetails, __fromCancellation, __requestType)
        }
    }
}
