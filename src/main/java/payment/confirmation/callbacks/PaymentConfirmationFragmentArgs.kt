/*
 * Rebuilds a payment-confirmation screen's four navigation arguments from an Android Bundle and
 * gives them value equality. fromBundle reads pageTitle, viewElements, checkBoxData and
 * confirmButtonData in that order and throws on the first one that is absent or null. For example,
 * a bundle missing both pageTitle and checkBoxData reports only pageTitle. Both equals and
 * hashCode treat the viewElements array by its content.
 */
package payment.confirmation.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationCheckBoxData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationConfirmButtonData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import java.io.Serializable

data class PaymentConfirmationFragmentArgs(
    val pageTitle: String,
    val viewElements: Array<PaymentConfirmationViewTypes>,
    val checkBoxData: PaymentConfirmationCheckBoxData,
    val confirmButtonData: PaymentConfirmationConfirmButtonData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
            // Set before any read so the bundle can unmarshal this module's Parcelable and
            // Serializable argument classes.
            bundle.classLoader = PaymentConfirmationFragmentArgs::class.java.classLoader
            val __pageTitle: String?
            if (bundle.containsKey("pageTitle")) {
                // containsKey alone is not enough, because a key stored with a null value passes
                // it; the null result is rejected separately.
                __pageTitle = bundle.getString("pageTitle")
                if (__pageTitle == null) {
                    throw IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have" +
                        " an android:defaultValue")
            }
            val __viewElements: Array<PaymentConfirmationViewTypes>?
            if (bundle.containsKey("viewElements")) {
                // getParcelableArray yields Parcelable elements, so each one is cast to the view
                // type. A null array stays null through the safe calls, while an element of
                // another type throws ClassCastException.
                __viewElements = bundle.getParcelableArray("viewElements")
                    ?.map { it as PaymentConfirmationViewTypes }?.toTypedArray()
                if (__viewElements == null) {
                    throw IllegalArgumentException("Argument \"viewElements\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewElements\" is missing and does not have" +
                        " an android:defaultValue")
            }
            val __checkBoxData: PaymentConfirmationCheckBoxData?
            if (bundle.containsKey("checkBoxData")) {
                // Requires the declared class to be Parcelable or Serializable. Since that class
                // is fixed, every call gets the same outcome.
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmationCheckBoxData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentConfirmationCheckBoxData::class.java)
                ) {
                    // The cast is to the nullable type, so a stored null reaches the explicit null
                    // check below; a value of another type throws ClassCastException.
                    __checkBoxData = bundle.get("checkBoxData") as PaymentConfirmationCheckBoxData?
                } else {
                    throw UnsupportedOperationException(
                        PaymentConfirmationCheckBoxData::class.java.name + " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                if (__checkBoxData == null) {
                    throw IllegalArgumentException("Argument \"checkBoxData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkBoxData\" is missing and does not have an android:defaultValue")
            }
            val __confirmButtonData: PaymentConfirmationConfirmButtonData?
            if (bundle.containsKey("confirmButtonData")) {
                // Same steps as for checkBoxData: the type guard, an untyped get with a nullable
                // cast, then the null check.
                if (Parcelable::class.java.isAssignableFrom(PaymentConfirmationConfirmButtonData::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentConfirmationConfirmButtonData::class.java
                    )
                ) {
                    __confirmButtonData =
                        bundle.get("confirmButtonData") as PaymentConfirmationConfirmButtonData?
                } else {
                    throw UnsupportedOperationException(
                        PaymentConfirmationConfirmButtonData::class.java.name + " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                if (__confirmButtonData == null) {
                    throw IllegalArgumentException("Argument \"confirmButtonData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmButtonData\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all four values are present and non-null, so smart
            // casts pass them as non-null.
            return PaymentConfirmationFragmentArgs(
                __pageTitle,
                __viewElements,
                __checkBoxData,
                __confirmButtonData
            )
        }
    }

    /**
     * A data class's generated equals compares arrays by reference, so this override uses
     * contentEquals for viewElements to match contentHashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so a null other or a subclass instance gives false.
        if (javaClass != other?.javaClass) return false
        other as PaymentConfirmationFragmentArgs
        if (pageTitle != other.pageTitle) return false
        // Arrays are compared by reference here, while hashCode uses their content.
        if (!viewElements.contentEquals(other.viewElements)) return false
        if (checkBoxData != other.checkBoxData) return false
        if (confirmButtonData != other.confirmButtonData) return false
        return true
    }

    /**
     * Chains the four field hashes with multiply-by-31, wrapping on Int overflow. If every part
     * hashed to 1, the steps would give 32, 993, then 30784.
     */
    override fun hashCode(): Int {
        var result = pageTitle.hashCode()
        result = 31 * result + viewElements.contentHashCode()
        result = 31 * result + checkBoxData.hashCode()
        result = 31 * result + confirmButtonData.hashCode()
        return result
    }
}
