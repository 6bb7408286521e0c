/*
 * Offers that name as a Provider: get() delegates to provide(), which runs the name through
 * Dagger's non-null check first.
 */
package payment.voucher.lambda;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherInputViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherInputViewModelName.provide());
  }
}
