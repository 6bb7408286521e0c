/*
 * Serves the payment history view model class name as a javax.inject Provider. get() delegates to
 * provide(), which wraps it in Dagger's non-null check.
 */
package app.payment.di2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PaymentHistoryListViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryListViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
