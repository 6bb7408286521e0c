/*
 * Lists the chainable setters a penalty price model accepts, each returning the interface for
 * chaining. They cover icon and title ints, price label and detail texts, a currency text,
 * subtotal and total doubles, a penalty list, a summary text, one price item and a string id.
 */
package app.payment.receipt;

import com.garteren.android.payment.data.model.TransactionOrderItem;

import java.util.List;

public interface TransactionHistoryPenaltyPriceModelBuilderBuilder {
    TransactionHistoryPenaltyPriceModelBuilderBuilder currencyThb(String currencyThb);

    TransactionHistoryPenaltyPriceModelBuilderBuilder setStringId(CharSequence stringId);

    TransactionHistoryPenaltyPriceModelBuilderBuilder penaltyList(List<TransactionOrderItem> penaltyList);

    /**
     * priceItems takes a single TransactionOrderItem here, while penaltyList takes a List of them;
     * TransactionHistoryPenaltyPriceModel implements both signatures unchanged.
     */
    TransactionHistoryPenaltyPriceModelBuilderBuilder priceItems(TransactionOrderItem priceItems);

    TransactionHistoryPenaltyPriceModelBuilderBuilder subtotal(double subtotal);

    TransactionHistoryPenaltyPriceModelBuilderBuilder summaryText(String summaryText);

    TransactionHistoryPenaltyPriceModelBuilderBuilder textDetailTitle(String textDetailTitle);

    TransactionHistoryPenaltyPriceModelBuilderBuilder textPriceDetails(String textPriceDetails);

    TransactionHistoryPenaltyPriceModelBuilderBuilder textPriceSubtotal(String textPriceSubtotal);

    TransactionHistoryPenaltyPriceModelBuilderBuilder textPriceTotal(String textPriceTotal);

    TransactionHistoryPenaltyPriceModelBuilderBuilder total(double total);

    TransactionHistoryPenaltyPriceModelBuilderBuilder transactionIcon(int transactionIcon);

    TransactionHistoryPenaltyPriceModelBuilderBuilder transactionIconId(int transactionIconId);

    TransactionHistoryPenaltyPriceModelBuilderBuilder transactionTitle(String transactionTitle);

    TransactionHistoryPenaltyPriceModelBuilderBuilder transactionTitleId(int transactionTitleId);
}
