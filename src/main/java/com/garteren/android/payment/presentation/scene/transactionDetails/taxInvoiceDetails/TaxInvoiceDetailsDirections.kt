/*
 * Supplies the one argument-free action from the tax invoice details screen to the customer care
 * destination; the private constructor leaves the companion function as the only entry point.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class TaxInvoiceDetailsDirections private constructor() {
  public companion object {
    public fun actionTaxInvoiceDetailsFragmentToNavCustomerCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taxInvoiceDetailsFragment_to_nav_customer_care)
  }
}
