/*
 * Contract for a component that fills in PaymentHistoryListFragment's injected members.
 */
package app.payment.di2;

import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListFragment;

public interface PaymentHistoryListInjector {

  void injectPaymentHistoryListFragment(PaymentHistoryListFragment paymentHistoryListFragment);
}
