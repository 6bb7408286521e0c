/*
 * Declares the single method that fills every injected field of a RequestTaxInvoiceFragment
 * instance.
 */
package payment.requesttaxinvoice.di;

import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment;

public interface RequestTaxInvoiceMembersInjector {

    // Field injections / members
    void injectRequestTaxInvoiceFragment(RequestTaxInvoiceFragment injectee);
}
