/*
 * Returns the fully qualified class name of the payment history list view model as a constant
 * string.
 */
package app.payment.di2;

public final class PaymentHistoryListViewModelClassName {

  public static String provide() {
    return "com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel";
  }
}
