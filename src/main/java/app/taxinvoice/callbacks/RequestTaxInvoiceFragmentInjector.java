/*
 * Declares one method taking a tax-invoice request fragment; implementers decide what happens to
 * it.
 */
package app.taxinvoice.callbacks;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment;

public interface RequestTaxInvoiceFragmentInjector
{
  void injectRequestTaxInvoiceFragment( RequestTaxInvoiceFragment fragment );
}
