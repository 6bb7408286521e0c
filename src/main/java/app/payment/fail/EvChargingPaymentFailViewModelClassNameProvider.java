package app.payment.fail;

import dagger.internal.Preconditions;

/**
 * Exposes the payment failure view model class name, failing if it were ever null.
 */
public final class EvChargingPaymentFailViewModelClassNameProvider implements e30.a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingPaymentFailViewModelClassName.provide());
  }
}
