/*
 * Chained setter contract for the payment transaction row model: a multi-part id, the transaction,
 * its display strings, the language code and a relay of PaymentTransaction.
 */
package payment.epoxy;

import com.garteren.android.payment.data.model.PaymentTransaction;

import com.jakewharton.rxrelay3.Relay;

public interface PaymentTransactionModelBuilder {
  PaymentTransactionModelBuilder idStrings(CharSequence id,
                                           CharSequence... idParts);

  PaymentTransactionModelBuilder transaction(PaymentTransaction transaction);

  PaymentTransactionModelBuilder title(String transactionTitle);

  PaymentTransactionModelBuilder textOn(String textOn);

  PaymentTransactionModelBuilder currency(String currency);

  PaymentTransactionModelBuilder languageCode(String languageCode);

  /**
   * Implementations return the model itself, so this call can be chained with the others.
   */
  PaymentTransactionModelBuilder navToPaymentTransactionDetailRelay(Relay<PaymentTransaction> navToPaymentTransactionDetail);
}
