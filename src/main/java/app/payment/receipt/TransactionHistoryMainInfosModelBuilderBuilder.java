/*
 * Lists the chainable setters a transaction main-info model accepts: one per displayed text, plus
 * a screen width, a Relay of String values and a string id. TransactionHistoryMainInfosModel
 * implements each of them with its own return type.
 */
package app.payment.receipt;

import com.jakewharton.rxrelay3.Relay;

public interface TransactionHistoryMainInfosModelBuilderBuilder {
    TransactionHistoryMainInfosModelBuilderBuilder copyTransactionIdRelay(Relay<String> copyTransactionIdRelay);

    TransactionHistoryMainInfosModelBuilderBuilder setStringId(CharSequence stringId);

    TransactionHistoryMainInfosModelBuilderBuilder screenWidth(int screenWidth);

    TransactionHistoryMainInfosModelBuilderBuilder textOn(String textOn);

    TransactionHistoryMainInfosModelBuilderBuilder textPaymentMethod(String textPaymentMethod);

    TransactionHistoryMainInfosModelBuilderBuilder textPaymentMethodValue(String textPaymentMethodValue);

    TransactionHistoryMainInfosModelBuilderBuilder textPaymentResult(String textPaymentResult);

    TransactionHistoryMainInfosModelBuilderBuilder textTransactionId(String textTransactionId);

    TransactionHistoryMainInfosModelBuilderBuilder textTransactionIdValue(String textTransactionIdValue);

    TransactionHistoryMainInfosModelBuilderBuilder transactionDate(String transactionDate);
}
