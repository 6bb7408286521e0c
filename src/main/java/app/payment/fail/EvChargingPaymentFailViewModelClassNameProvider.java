/*
 * Provider that returns the payment-fail view model class name after Dagger's null check, so a
 * null value fails at provision time.
 */
package app.payment.fail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EvChargingPaymentFailViewModelClassNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingPaymentFailViewModelClassName.provide());
  }
}
