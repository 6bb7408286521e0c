/*
 * Builds the navigation requests that leave the transaction details screen, each pairing an action
 * id from R with a Bundle of arguments. Callers use the companion functions, which return either
 * an argument-free ActionOnlyNavDirections or one of the nested data classes. The navigation layer
 * then reads actionId and arguments from the returned NavDirections. Each arguments getter builds
 * a fresh Bundle on every read, so it reflects the fields at that moment and no state is shared
 * between requests.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace; requests come only from its companion
 * functions.
 */
class TransactionDetailsFragmentDirections private constructor() {
  /**
   * The shown TransactionDetailsTaxInvoicePdfLambda fills titleName with the view model's tax
   * invoice title text and puts a PDF URL into paymentId.
   */
  data class ActionTransactionDetailsFragmentV2ToBaseNavPdfViewerAndDownload(
    public val titleName: String,
    public val paymentId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transactionDetailsFragmentV2_to_base_nav_pdf_viewer_and_download

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For titleName "Tax Invoice" and paymentId "P1", the Bundle holds exactly these two
        // string entries under these keys.
        result.putString("titleName", this.titleName)
        result.putString("paymentId", this.paymentId)
        return result
      }
  }

  data class ActionTransactionDetailsFragmentV2ToSelectTaxInvoiceTypeFragmentV2(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean,
    public val isEReceipt: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transactionDetailsFragmentV2_to_selectTaxInvoiceTypeFragmentV2

    /**
     * The casts below run only after isAssignableFrom has confirmed at runtime that
     * PaymentTransactionDetails implements that interface, which is why the static cast warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable. A type implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromCancellation", this.fromCancellation)
        result.putBoolean("isEReceipt", this.isEReceipt)
        return result
      }
  }

  data class ActionTransactionDetailsFragment2ToTaxInvoiceDetailsFragment2(
    public val transactionDetails: PaymentTransactionDetails
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transactionDetailsFragment2_to_taxInvoiceDetailsFragment2

    /**
     * Packs transactionDetails the same way as the tax invoice type action, but without the two
     * boolean flags.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionDetails::class.java)) {
          result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentTransactionDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Actions with no arguments use ActionOnlyNavDirections, whose arguments are an empty Bundle.
     */
    public fun actionTransactionDetailsFragmentV2ToFAQsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionDetailsFragmentV2_to_FAQsFragment)

    public fun actionTransactionDetailsFragmentV2ToBaseNavPdfViewerAndDownload(
      titleName: String,
      paymentId: String
    ): NavDirections =
        ActionTransactionDetailsFragmentV2ToBaseNavPdfViewerAndDownload(titleName, paymentId)

    public fun actionTransactionDetailsFragmentV2ToNavCustomerCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionDetailsFragmentV2_to_nav_customer_care)

    public fun
        actionTransactionDetailsFragmentV2ToSelectTaxInvoiceTypeFragmentV2(transactionDetails:
        PaymentTransactionDetails, fromCancellation: Boolean, isEReceipt: Boolean): NavDirections =
        ActionTransactionDetailsFragmentV2ToSelectTaxInvoiceTypeFragmentV2(transactionDetails,
            fromCancellation, isEReceipt)

    public fun actionTransactionDetailsFragment2ToTaxInvoiceDetailsFragment2(transactionDetails:
        PaymentTransactionDetails): NavDirections =
        ActionTransactionDetailsFragment2ToTaxInvoiceDetailsFragment2(transactionDetails)
  }
}
