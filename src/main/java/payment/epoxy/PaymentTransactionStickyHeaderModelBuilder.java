/*
 * Chained setter contract for the payment sticky header model: a multi-part id and a title.
 */
package payment.epoxy;

public interface PaymentTransactionStickyHeaderModelBuilder {
  PaymentTransactionStickyHeaderModelBuilder idStrings(CharSequence id,
                                                       CharSequence... idParts);

  PaymentTransactionStickyHeaderModelBuilder title(String title);
}
