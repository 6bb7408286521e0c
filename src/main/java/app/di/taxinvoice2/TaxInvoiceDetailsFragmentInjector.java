/*
 * Declares the single method through which an injector fills the dependencies of a
 * TaxInvoiceDetailsFragment.
 */
package app.di.taxinvoice2;

import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsFragment;

public interface TaxInvoiceDetailsFragmentInjector {
    void injectTaxInvoiceDetailsFragment(TaxInvoiceDetailsFragment taxInvoiceDetailsFragment);
}
