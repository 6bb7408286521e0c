/*
 * Rebuilds the navigation arguments for a tax-invoice request screen from a Bundle. fromBundle
 * reads each key in a fixed order and throws IllegalArgumentException when a required key is
 * absent or holds null. The seven optional strings fall back to null when absent, and isHeadOffice
 * falls back to false. Object arguments are read with Bundle.get and cast, but only after checking
 * that their class implements Parcelable or Serializable. The values are then passed to the
 * constructor, and the result's fields are read-only.
 */
package app.payment.invoice2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import java.io.Serializable

/**
 * Fields without defaults are required, both here and in fromBundle. The personal and company
 * fields default to null when the constructor is called directly, and isHeadOffice defaults to
 * false.
 */
data class PriroTecFragmentArgs(
    val isEReceipt: Boolean,
    val transactionDetails: PaymentTransactionDetails,
    val fromCancellation: Boolean,
    val requestType: RequestTaxInvoiceType,
    val email: String,
    val phoneNumber: String,
    val addressDetails: String,
    val subDistrict: SubDistrictData,
    val personalTaxId: String? = null,
    val personalFirstName: String? = null,
    val personalLastName: String? = null,
    val companyTaxId: String? = null,
    val companyName: String? = null,
    val companyBranchNumber: String? = null,
    val companyBranchName: String? = null,
    val isHeadOffice: Boolean = false
) : NavArgs {
    companion object {
        /**
         * Keys are validated one at a time in order, so when several are missing, the exception
         * names the first one checked. The order is isEReceipt, transactionDetails,
         * fromCancellation, requestType, the optional strings, email, phoneNumber, addressDetails
         * and then subDistrict.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriroTecFragmentArgs {
            // The bundle needs a class loader that can see the app's Parcelable classes before it
            // unparcels them. Without one, reading transactionDetails or subDistrict can fail with
            // ClassNotFoundException.
            bundle.classLoader = PriroTecFragmentArgs::class.java.classLoader
            val __eReceipt : Boolean
            // containsKey is checked first because getBoolean returns false for an absent key.
            // Without this check, a missing argument could not be told apart from a real false.
            if (bundle.containsKey("isEReceipt")) {
                __eReceipt = bundle.getBoolean("isEReceipt")
            } else {
                throw IllegalArgumentException("Required argument \"isEReceipt\" is missing and does not have an android:defaultValue")
            }
            val __transactionDetails : PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                // This test depends only on the class, not on the stored value. For a given build
                // it therefore either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected just below. A value of some other type would throw
                    // ClassCastException at this cast.
                    __transactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
                } else {
                    throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null gets its own message, separate from the
                // one for a missing key.
                if (__transactionDetails == null) {
                    throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            val __fromCancellation : Boolean
            if (bundle.containsKey("fromCancellation")) {
                __fromCancellation = bundle.getBoolean("fromCancellation")
            } else {
                throw IllegalArgumentException("Required argument \"fromCancellation\" is missing and does not have an android:defaultValue")
            }
            val __requestType : RequestTaxInvoiceType?
            if (bundle.containsKey("requestType")) {
                // This is the same class check as for transactionDetails, applied to the request
                // type.
                if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
                    __requestType = bundle.get("requestType") as RequestTaxInvoiceType?
                } else {
                    throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestType == null) {
                    throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            val __personalTaxId : String?
            __personalTaxId = if (bundle.containsKey("personalTaxId")) {
                bundle.getString("personalTaxId")
            } else {
                null
            }
            val __personalFirstName : String?
            __personalFirstName = if (bundle.containsKey("personalFirstName")) {
                bundle.getString("personalFirstName")
            } else {
                null
            }
            val __personalLastName : String?
            __personalLastName = if (bundle.containsKey("personalLastName")) {
                bundle.getString("personalLastName")
            } else {
                null
            }
            val __companyTaxId : String?
            __companyTaxId = if (bundle.containsKey("companyTaxId")) {
                bundle.getString("companyTaxId")
            } else {
                null
            }
            val __companyName : String?
            __companyName = if (bundle.containsKey("companyName")) {
                bundle.getString("companyName")
            } else {
                null
            }
            val __companyBranchNumber : String?
            __companyBranchNumber = if (bundle.containsKey("companyBranchNumber")) {
                bundle.getString("companyBranchNumber")
            } else {
                null
            }
            val __companyBranchName : String?
            __companyBranchName = if (bundle.containsKey("companyBranchName")) {
                bundle.getString("companyBranchName")
            } else {
                null
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                // phoneNumber follows the same rule as email: the key must exist and hold a
                // non-null string.
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __addressDetails : String?
            if (bundle.containsKey("addressDetails")) {
                // addressDetails is checked the same way. Any text, including an empty string,
                // passes.
                __addressDetails = bundle.getString("addressDetails")
                if (__addressDetails == null) {
                    throw IllegalArgumentException("Argument \"addressDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressDetails\" is missing and does not have an android:defaultValue")
            }
            val __subDistrict : SubDistrictData?
            if (bundle.containsKey("subDistrict")) {
                // subDistrict is read through the same Parcelable-or-Serializable check and
                // nullable cast as the other object arguments.
                if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
                    __subDistrict = bundle.get("subDistrict") as SubDistrictData?
                } else {
                    throw UnsupportedOperationException(SubDistrictData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subDistrict == null) {
                    throw IllegalArgumentException("Argument \"subDistrict\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subDistrict\" is missing and does not have an android:defaultValue")
            }
            val __isHeadOffice : Boolean
            // An absent key gives false, matching the constructor default, so omitting
            // isHeadOffice and passing false have the same effect.
            __isHeadOffice = if (bundle.containsKey("isHeadOffice")) {
                bundle.getBoolean("isHeadOffice")
            } else {
                false
            }
            // The arguments are positional and must follow the constructor's declaration order.
            // Many neighbouring parameters are String?, so swapping two of them, for example
            // companyBranchNumber and companyBranchName, would still compile but assign the wrong
            // values.
            return PriroTecFragmentArgs(__eReceipt, __transactionDetails, __fromCancellation, __requestType, __email, __phoneNumber, __addressDetails, __subDistrict, __personalTaxId, __personalFirstName, __personalLastName, __companyTaxId, __companyName, __companyBranchNumber, __companyBranchName, __isHeadOffice)
        }
    }
}
