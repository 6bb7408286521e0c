/*
 * Declares the one method that fills a RequestTaxInvoiceSuccessFragment's injected members,
 * working on the instance passed in.
 */
package taxinvoice;

import com.garteren.android.payment.presentation.scene.transactionDetails.success.RequestTaxInvoiceSuccessFragment;

public interface RequestTaxInvoiceSuccessFragmentMembersInjector {
    void injectRequestTaxInvoiceSuccessFragment(RequestTaxInvoiceSuccessFragment instance);
}
