/*
 * Chained setter contract for the empty payment history model: id, title and content.
 */
package payment.epoxy;

public interface PaymentHistoryEmptyModelBuilder {
  PaymentHistoryEmptyModelBuilder idString(CharSequence id);

  PaymentHistoryEmptyModelBuilder textTitle(String textTitle);

  PaymentHistoryEmptyModelBuilder textContent(String textContent);
}
