/*
 * Holds the typed navigation arguments for PriroTecFragment and rebuilds them from a Bundle.
 * fromBundle reads every key in a fixed order and builds the data class only after all reads
 * succeed. A required key that is absent, or present but holding null, stops the read with
 * IllegalArgumentException. Optional string keys fall back to null and isHeadOffice falls back to
 * false. Object-typed arguments are also checked for Parcelable or Serializable support, and the
 * read throws UnsupportedOperationException when the declared type has neither.
 */
package app.prirotec

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import java.io.Serializable

/**
 * PriroTecFragment args
 */
public data class PriroTecFragmentArgs(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val requestType: RequestTaxInvoiceType,
    public val email: String,
    public val phoneNumber: String,
    public val addressDetails: String,
    public val subDistrict: SubDistrictData,
    public val personalTaxId: String? = null,
    public val personalFirstName: String? = null,
    public val personalLastName: String? = null,
    public val companyTaxId: String? = null,
    public val companyName: String? = null,
    public val companyBranch: String? = null,
    public val isHeadOffice: Boolean = false
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): PriroTecFragmentArgs {
            // Bundle values of the app's own Parcelable or Serializable types are unmarshalled
            // with this class loader. Without it, reading transactionDetails, requestType or
            // subDistrict could fail with ClassNotFoundException.
            bundle.setClassLoader(PriroTecFragmentArgs::class.java.classLoader)
            val __transactionDetails : PaymentTransactionDetails?
            if (bundle.containsKey("transactionDetails")) {
                // The check looks at the declared class and not at the stored value, so its result
                // is the same on every call. If the type implemented neither interface, every
                // bundle containing this key would throw.
                if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through here and is
                    // rejected just below. A value of some other type makes the cast throw
                    // ClassCastException.
                    __transactionDetails = bundle.get("transactionDetails") as PaymentTransactionDetails?
                } else {
                    throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough. A key that is present but mapped to null is
                // rejected just like a missing one.
                if (__transactionDetails == null) {
                    throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
            }
            // fromCancellation is required and has no fallback. If the key is missing, the read
            // stops here, before any later argument is read.
            var __fromCancellation : Boolean
            if (bundle.containsKey("fromCancellation")) {
                // Bundle.getBoolean returns false when the stored value is not a Boolean. A
                // mistyped entry is therefore read silently as false rather than rejected.
                __fromCancellation = bundle.getBoolean("fromCancellation")
            } else {
                throw IllegalArgumentException("Required argument \"fromCancellation\" is missing and does not have an android:defaultValue")
            }
            val __requestType : RequestTaxInvoiceType?
            if (bundle.containsKey("requestType")) {
                if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
                    __requestType = bundle.get("requestType") as RequestTaxInvoiceType?
                } else {
                    throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestType == null) {
                    throw IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue")
            }
            // Optional strings never throw. An absent key and a key stored with null both give
            // null here, so the constructed object cannot tell the two cases apart.
            var __personalTaxId : String?
            if (bundle.containsKey("personalTaxId")) {
                __personalTaxId = bundle.getString("personalTaxId")
            } else {
                __personalTaxId = null
            }
            var __personalFirstName : String?
            if (bundle.containsKey("personalFirstName")) {
                __personalFirstName = bundle.getString("personalFirstName")
            } else {
                __personalFirstName = null
            }
            var __personalLastName : String?
            if (bundle.containsKey("personalLastName")) {
                __personalLastName = bundle.getString("personalLastName")
            } else {
                __personalLastName = null
            }
            var __companyTaxId : String?
            if (bundle.containsKey("companyTaxId")) {
                __companyTaxId = bundle.getString("companyTaxId")
            } else {
                __companyTaxId = null
            }
            var __companyName : String?
            if (bundle.containsKey("companyName")) {
                __companyName = bundle.getString("companyName")
            } else {
                __companyName = null
            }
            var __companyBranch : String?
            if (bundle.containsKey("companyBranch")) {
                __companyBranch = bundle.getString("companyBranch")
            } else {
                __companyBranch = null
            }
            // email, phoneNumber and addressDetails are required even though they are read after
            // the optional strings. A bundle missing email fails here only after all six optional
            // keys have been read without error.
            var __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            var __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            var __addressDetails : String?
            if (bundle.containsKey("addressDetails")) {
                __addressDetails = bundle.getString("addressDetails")
                if (__addressDetails == null) {
                    throw IllegalArgumentException("Argument \"addressDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addressDetails\" is missing and does not have an android:defaultValue")
            }
            // subDistrict goes through the same type check and null check as transactionDetails
            // and requestType.
            val __subDistrict : SubDistrictData?
            if (bundle.containsKey("subDistrict")) {
                if (Parcelable::class.java.isAssignableFrom(SubDistrictData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubDistrictData::class.java)) {
                    __subDistrict = bundle.get("subDistrict") as SubDistrictData?
                } else {
                    throw UnsupportedOperationException(SubDistrictData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subDistrict == null) {
                    throw IllegalArgumentException("Argument \"subDistrict\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subDistrict\" is missing and does not have an android:defaultValue")
            }
            // The fallback value false matches the constructor default for isHeadOffice. A bundle
            // built without this key therefore round-trips to the same value.
            var __isHeadOffice : Boolean
            if (bundle.containsKey("isHeadOffice")) {
                __isHeadOffice = bundle.getBoolean("isHeadOffice")
            } else {
                __isHeadOffice = false
            }
            // The arguments are passed by position in constructor order, which differs from the
            // order they were read in. Reordering the constructor parameters means this call must
            // be updated too. For example, a bundle holding only the seven required keys yields
            // five null optional fields and isHeadOffice false.
            return PriroTecFragmentArgs(__transactionDetails, __fromCancellation,
                    __requestType, __email, __phoneNumber, __addressDetails, __subDistrict,
                    __personalTaxId, __personalFirstName, __personalLastName, __companyTaxId,
                    __companyName, __companyBranch, __isHeadOffice)
        }
    }
}
