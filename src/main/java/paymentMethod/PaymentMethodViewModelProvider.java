/*
 * Offers that class name as a Provider. get delegates to the static provide, whose non-null check
 * always passes on a literal.
 */
package paymentMethod;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodViewModelName.provide());
  }
}
