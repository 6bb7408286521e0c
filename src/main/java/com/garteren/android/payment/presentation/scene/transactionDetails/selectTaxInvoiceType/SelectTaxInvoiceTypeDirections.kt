/*
 * Builds the navigation action from the tax-invoice-type selection screen to the
 * request-tax-invoice screen, carrying the transaction details, a cancellation flag and the chosen
 * request type. The outer class has a private constructor, so the companion factory is the only
 * way to get the action. The factory returns it typed only as NavDirections. The argument Bundle
 * is built fresh each time arguments is read.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.pttplc.EVme.R
import java.io.Serializable

class SelectTaxInvoiceTypeDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionSelectTaxInvoiceTypeFragmentToRequestTaxInvoiceFragment(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val requestType: RequestTaxInvoiceType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectTaxInvoiceTypeFragment_to_requestTaxInvoiceFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so Parcelable wins whenever a
        // type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          // This throws when arguments is read, not when the action is created, so a bad type only
          // fails at navigation time.
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving side has to read the three values under these same keys:
        // "transactionDetails", "fromCancellation" and "requestType".
        result.putBoolean("fromCancellation", this.fromCancellation)
        if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putParcelable("requestType", this.requestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putSerializable("requestType", this.requestType as Serializable)
        } else {
          throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Callers must pass all three values; none has a default.
     */
    public fun actionSelectTaxInvoiceTypeFragmentToRequestTaxInvoiceFragment(transactionDetails: PaymentTransactionDetails, fromCancellation: Boolean,
        requestType: RequestTaxInvoiceType): NavDirections =
        ActionSelectTaxInvoiceTypeFragmentToRequestTaxInvoiceFragment(transactionDetails,
        fromCancellation, requestType)
  }
}
