/*
 * Describes the single navigation action from the tax invoice type screen to the request form. The
 * companion factory wraps the four values in a data class that the navigation controller reads.
 * When arguments is read, it packs them into a Bundle under keys matching the field names. Each
 * object field goes in as Parcelable or Serializable, depending on a runtime check of its class.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factory.
 */
class TaxInvoiceTypeFragmentDirections private constructor() {
  data class ActionToRequestTaxInvoice(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val requestType: RequestTaxInvoiceType,
    public val isEReceipt: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectTaxInvoiceTypeFragmentV2_to_requestTaxInvoiceFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable; a type that implements neither throws when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromCancellation", this.fromCancellation)
        if (Parcelable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putParcelable("requestType", this.requestType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestTaxInvoiceType::class.java)) {
          result.putSerializable("requestType", this.requestType as Serializable)
        } else {
          throw UnsupportedOperationException(RequestTaxInvoiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEReceipt", this.isEReceipt)
        return result
      }

    /**
     * Overrides the data class default so the text shows the long action name rather than
     * ActionToRequestTaxInvoice.
     */
    public override fun toString(): String =
        "ActionSelectTaxInvoiceTypeFragmentV2ToRequestTaxInvoiceFragment2(transactionDetails=" +
            transactionDetails + ", fromCancellation=" + fromCancellation + ", requestType=" +
            requestType + ", isEReceipt=" + isEReceipt + ")"
  }

  public companion object {
    /**
     * The declared return type is NavDirections, so callers see only the action id and the
     * arguments Bundle, not the data class fields.
     */
    public fun actionSelectTaxInvoiceTypeFragmentV2ToRequestTaxInvoiceFragment2(transactionDetails:
        PaymentTransactionDetails, fromCancellation: Boolean, requestType: RequestTaxInvoiceType,
        isEReceipt: Boolean): NavDirections = ActionToRequestTaxInvoice(transactionDetails,
        fromCancellation, requestType, isEReceipt)
  }
}
