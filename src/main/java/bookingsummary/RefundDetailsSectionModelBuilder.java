/*
 * Chained setters for a refund-details row: an id, a header, and label and price strings for the
 * cancellation fee (with its percent), the subtotal and the total, each returning the builder.
 */
package bookingsummary;

public interface RefundDetailsSectionModelBuilder {
    RefundDetailsSectionModelBuilder cancellationFeeLabel(String str);

    RefundDetailsSectionModelBuilder cancellationFeePercent(String str);

    RefundDetailsSectionModelBuilder cancellationFeePrice(String str);

    RefundDetailsSectionModelBuilder header(String str);

    RefundDetailsSectionModelBuilder idCharSequence(CharSequence charSequence);

    RefundDetailsSectionModelBuilder subTotalLabel(String str);

    RefundDetailsSectionModelBuilder subTotalPrice(String str);

    RefundDetailsSectionModelBuilder totalLabel(String str);

    RefundDetailsSectionModelBuilder totalPrice(String str);
}
