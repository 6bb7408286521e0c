/*
 * Declares the single entry point that takes a SelectTaxInvoiceTypeFragment for member injection.
 */
package payment.selecttaxinvoice;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment;

public interface SelectTaxInvoiceTypeFragmentComponent {
  void injectSelectTaxInvoiceTypeFragment(SelectTaxInvoiceTypeFragment fragment);
}
