/*
 * Offers that class-name string as a javax.inject Provider. get and the static provide both return
 * it after Dagger's non-null check.
 */
package app.lorvilin;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LorviLinQrPaymentViewModelProvider implements Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LorviLinQrPaymentViewModelClassName.provide());
  }
}
