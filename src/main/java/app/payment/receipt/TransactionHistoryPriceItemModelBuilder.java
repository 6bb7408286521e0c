/*
 * Chaining contract for an order-item row: each of its four setters returns the builder, and
 * TransactionHistoryPriceItemModel implements it with its own return type.
 */
package app.payment.receipt;

import com.garteren.android.payment.data.model.TransactionOrderItem;

public interface TransactionHistoryPriceItemModelBuilder {

    TransactionHistoryPriceItemModelBuilder currencyThb(String currencyThb);

    TransactionHistoryPriceItemModelBuilder displayBoldPrice(boolean displayBoldPrice);

    TransactionHistoryPriceItemModelBuilder idWithSequences(CharSequence id, CharSequence... other);

    TransactionHistoryPriceItemModelBuilder item(TransactionOrderItem item);
}
