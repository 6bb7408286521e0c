/*
 * Builds the navigation action that opens the tax-invoice type selection screen for a payment
 * transaction. The nested action carries the transaction details plus two flags and packs them
 * into a new Bundle each time arguments is read. It compares and hashes by all three values.
 * Callers obtain it through the companion function as plain NavDirections.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.pttplc.EVme.R
import java.io.Serializable

class TaxInvoiceDirections {

  class SelectTaxInvoiceTypeAction(
    val transactionDetails: PaymentTransactionDetails,
    val fromCancellation: Boolean,
    val isEReceipt: Boolean,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_selectTaxInvoiceTypeFragmentV2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        // The transaction details are required: if their type were neither Parcelable nor
        // Serializable, reading arguments would throw UnsupportedOperationException during
        // navigation.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          putParcelable("transactionDetails", transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          putSerializable("transactionDetails", transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are always stored as primitives, so the destination finds them even when
        // false.
        putBoolean("fromCancellation", this@SelectTaxInvoiceTypeAction.fromCancellation)
        putBoolean("isEReceipt", this@SelectTaxInvoiceTypeAction.isEReceipt)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SelectTaxInvoiceTypeAction) return false
      if (transactionDetails != other.transactionDetails) return false
      if (fromCancellation != other.fromCancellation) return false
      if (isEReceipt != other.isEReceipt) return false
      return true
    }

    override fun hashCode(): Int {
      var result = transactionDetails.hashCode()
      // Booleans hash to 1231 for true and 1237 for false. With details hashing to 1,
      // fromCancellation true and isEReceipt false, the result is (31 * 1 + 1231) * 31 + 1237 =
      // 40359.
      result = 31 * result + fromCancellation.hashCode()
      result = 31 * result + isEReceipt.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionGlobalSelectTaxInvoiceTypeFragmentV2(transactionDetails=$transactionDetails, fromCancellation=$fromCancellation, isEReceipt=$isEReceipt)"

  }

  companion object TaxInvoiceFactory {

    fun actionGlobalSelectTaxInvoiceTypeFragmentV2(
      transactionDetails: PaymentTransactionDetails,
      fromCancellation: Boolean,
      isEReceipt: Boolean,
    ): NavDirections = SelectTaxInvoiceTypeAction(transactionDetails, fromCancellation, isEReceipt)

  }

}
