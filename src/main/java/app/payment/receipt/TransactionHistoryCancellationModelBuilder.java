/*
 * Declares chainable setters for a cancellation receipt model. Each setter takes one value and
 * returns the builder, so calls can be strung together. The values are fees as single
 * TransactionOrderItem objects, a list of price items, display strings, amounts, and icon or title
 * ids.
 */
package app.payment.receipt;

import com.garteren.android.payment.data.model.TransactionOrderItem;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

public interface TransactionHistoryCancellationModelBuilder {
    TransactionHistoryCancellationModelBuilder cancellationFee(TransactionOrderItem cancellationFee);

    TransactionHistoryCancellationModelBuilder cancellationFlatFee(TransactionOrderItem cancellationFlatFee);

    TransactionHistoryCancellationModelBuilder cancellationNextMonthFee(TransactionOrderItem cancellationNextMonthFee);

    TransactionHistoryCancellationModelBuilder currencyThb(String currencyThb);

    /**
     * discount is a boxed Double, so callers may pass null. subtotal and total take primitive
     * double values and cannot be null.
     */
    TransactionHistoryCancellationModelBuilder discount(Double discount);

    /**
     * The id is given as a CharSequence rather than a long, so a row can be keyed by text.
     */
    TransactionHistoryCancellationModelBuilder setStringId(CharSequence stringId);

    TransactionHistoryCancellationModelBuilder onClickPhone(Relay<String> onClickPhone);

    /**
     * priceItems takes a whole List of TransactionOrderItem, while each fee setter takes a single
     * item.
     */
    TransactionHistoryCancellationModelBuilder priceItems(List<TransactionOrderItem> priceItems);

    TransactionHistoryCancellationModelBuilder referenceTransactionIdText(String referenceTransactionIdText);

    TransactionHistoryCancellationModelBuilder refundItem(TransactionOrderItem refundItem);

    TransactionHistoryCancellationModelBuilder subtotal(double subtotal);

    TransactionHistoryCancellationModelBuilder summaryText(String summaryText);

    TransactionHistoryCancellationModelBuilder textNotice(String textNotice);

    TransactionHistoryCancellationModelBuilder textPhoneNumber(String textPhoneNumber);

    TransactionHistoryCancellationModelBuilder textPriceDetails(String textPriceDetails);

    TransactionHistoryCancellationModelBuilder textPriceDiscount(String textPriceDiscount);

    TransactionHistoryCancellationModelBuilder textPriceSubtotal(String textPriceSubtotal);

    TransactionHistoryCancellationModelBuilder textPriceTotal(String textPriceTotal);

    TransactionHistoryCancellationModelBuilder textPriceVat(String textPriceVat);

    TransactionHistoryCancellationModelBuilder total(double total);

    TransactionHistoryCancellationModelBuilder transactionIcon(int transactionIcon);

    TransactionHistoryCancellationModelBuilder transactionIconId(int transactionIconId);

    TransactionHistoryCancellationModelBuilder transactionTitle(String transactionTitle);

    TransactionHistoryCancellationModelBuilder transactionTitleId(int transactionTitleId);
}
