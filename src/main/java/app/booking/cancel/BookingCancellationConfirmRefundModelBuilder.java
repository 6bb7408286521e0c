/*
 * Lists the chained setters for the refund details row: a text id and eleven strings for the
 * refund, subtotal, total, detail title and monthly package texts. Each setter returns the builder
 * so a caller can fill the row in one chain.
 */
package app.booking.cancel;

public interface BookingCancellationConfirmRefundModelBuilder {
  /**
   * Takes a text id rather than a numeric one.
   */
  BookingCancellationConfirmRefundModelBuilder idWithCharSequence(CharSequence id);

  BookingCancellationConfirmRefundModelBuilder refundTitle(String refundTitle);

  BookingCancellationConfirmRefundModelBuilder refundValue(String refundValue);

  BookingCancellationConfirmRefundModelBuilder refundLabel(String refundLabel);

  BookingCancellationConfirmRefundModelBuilder subTotalValue(String subTotalValue);

  BookingCancellationConfirmRefundModelBuilder subTotalLabel(String subTotalLabel);

  BookingCancellationConfirmRefundModelBuilder totalValue(String totalValue);

  BookingCancellationConfirmRefundModelBuilder totalLabel(String totalLabel);

  BookingCancellationConfirmRefundModelBuilder detailTitle(String detailTitle);

  BookingCancellationConfirmRefundModelBuilder monthlyPackageLabel(String monthlyPackageLabel);

  BookingCancellationConfirmRefundModelBuilder monthlyPackageValue(String monthlyPackageValue);

  BookingCancellationConfirmRefundModelBuilder monthlyLabel(String monthlyLabel);
}
