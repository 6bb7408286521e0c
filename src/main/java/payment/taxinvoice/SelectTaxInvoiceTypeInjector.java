/*
 * Declares the single method an injecting component implements to fill a tax invoice type
 * fragment.
 */
package payment.taxinvoice;

import com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment;

public interface SelectTaxInvoiceTypeInjector {
  void injectSelectTaxInvoiceTypeFragment(SelectTaxInvoiceTypeFragment fragment);
}
