/*
 * Navigation directions for the tax invoice details screen; its one factory returns an
 * argument-free NavDirections for the action leading to customer care.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.taxInvoiceDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

public class TaxInvoiceDetailsDirections {
  public companion object {
    public fun actionTaxInvoiceDetailsFragmentToNavCustomerCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taxInvoiceDetailsFragment_to_nav_customer_care)
  }
}
