/*
 * Injection entry point that a component implements to fill in a
 * RequestTaxInvoiceSuccessFragment's dependencies.
 */
package app.di.taxinvoice;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.success.RequestTaxInvoiceSuccessFragment;

public interface RequestTaxInvoiceComponent {
    void injectRequestTaxInvoiceSuccessFragment(RequestTaxInvoiceSuccessFragment fragment);
}
