/*
 * Builds the NavDirections for the four actions that leave the transaction details screen. Callers
 * use only the companion factories. Each factory returns either a private data class or, where
 * there are no arguments, ActionOnlyNavDirections, pairing an R.id action with a Bundle. The
 * Bundle is rebuilt on every read of arguments, using the keys the destinations read:
 * "isCloseBtn", "transactionDetails" and "fromCancellation".
 */
package com.garteren.android.payment.presentation.scene.transactionDetails

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.pttplc.EVme.R
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the class only as a holder for the companion factories.
 */
public class TransactionDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same isCloseBtn compare equal.
   */
  private data class ActionTransactionDetailsFragmentToFAQsFragment(
    public val isCloseBtn: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactionDetailsFragment_to_FAQsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseBtn", this.isCloseBtn)
        return result
      }
  }

  private data class ActionTransactionDetailsFragmentToTaxInvoiceDetailsFragment(
    public val transactionDetails: PaymentTransactionDetails
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transactionDetailsFragment_to_taxInvoiceDetailsFragment

    /**
     * The cast is reached only after the runtime type check, which the compiler cannot see, hence
     * the suppression.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs by reflection each time arguments is read. Parcelable wins if both
        // interfaces apply, and if neither does, reading arguments throws rather than the factory
        // call.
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

  private data class ActionTransactionDetailsFragmentToSelectTaxInvoiceTypeFragment(
    public val transactionDetails: PaymentTransactionDetails,
    public val fromCancellation: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transactionDetailsFragment_to_selectTaxInvoiceTypeFragment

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
        // The flag goes in under its own key after transactionDetails, and key order has no effect
        // on lookup.
        result.putBoolean("fromCancellation", this.fromCancellation)
        return result
      }
  }

  public companion object {
    /**
     * isCloseBtn defaults to true, matching the data class default.
     */
    public fun actionTransactionDetailsFragmentToFAQsFragment(isCloseBtn: Boolean = true):
        NavDirections = ActionTransactionDetailsFragmentToFAQsFragment(isCloseBtn)

    /**
     * Carries only the action id, so the destination gets an empty argument Bundle.
     */
    public fun actionTransactionDetailsFragmentToNavCustomerCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionDetailsFragment_to_nav_customer_care)

    public fun
        actionTransactionDetailsFragmentToTaxInvoiceDetailsFragment(transactionDetails: PaymentTransactionDetails):
        NavDirections = ActionTransactionDetailsFragmentToTaxInvoiceDetailsFragment(transactionDetails)

    public fun
        actionTransactionDetailsFragmentToSelectTaxInvoiceTypeFragment(transactionDetails: PaymentTransactionDetails,
        fromCancellation: Boolean): NavDirections =
        ActionTransactionDetailsFragmentToSelectTaxInvoiceTypeFragment(transactionDetails,
        fromCancellation)
  }
}
