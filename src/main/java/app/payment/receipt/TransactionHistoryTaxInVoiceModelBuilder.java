package app.payment.receipt;

import environmentSpec.shared.ui.custom.Relay2;

/**
 * Builder for the tax invoice row of the transaction history.
 */
public interface TransactionHistoryTaxInVoiceModelBuilder {

    TransactionHistoryTaxInVoiceModelBuilder idAsCharSequence(CharSequence id);

    /**
     * Sets whether the tax invoice entry is enabled.
     */
    TransactionHistoryTaxInVoiceModelBuilder isEnableTaxInvoiceAbb(boolean isEnableTaxInvoiceAbb);

    TransactionHistoryTaxInVoiceModelBuilder onClickTaxInvoiceRelay(Relay2<String> onClickTaxInvoiceRelay);

    TransactionHistoryTaxInVoiceModelBuilder paymentId(String paymentId);

    TransactionHistoryTaxInVoiceModelBuilder textTaxInvoiceAbb(String textTaxInvoiceAbb);

}
