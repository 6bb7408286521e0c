/*
 * Chaining contract for a tax-invoice row: each of its five setters returns the builder, so a
 * controller can configure the row in a single expression.
 */
package app.payment.receipt;

import com.jakewharton.rxrelay3.Relay;

public interface TransactionHistoryTaxInVoiceModelBuilder {

    TransactionHistoryTaxInVoiceModelBuilder idAsCharSequence(CharSequence id);

    TransactionHistoryTaxInVoiceModelBuilder isEnableTaxInvoiceAbb(boolean isEnableTaxInvoiceAbb);

    TransactionHistoryTaxInVoiceModelBuilder onClickTaxInvoiceRelay(Relay<String> onClickTaxInvoiceRelay);

    TransactionHistoryTaxInVoiceModelBuilder paymentId(String paymentId);

    TransactionHistoryTaxInVoiceModelBuilder textTaxInvoiceAbb(String textTaxInvoiceAbb);

}
