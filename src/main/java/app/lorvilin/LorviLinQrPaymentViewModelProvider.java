package app.lorvilin;

import dagger.internal.Preconditions;
import e30.a_2;

/**
 * Fails immediately if the supplied class name is null.
 */
public final class LorviLinQrPaymentViewModelProvider implements a_2 {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LorviLinQrPaymentViewModelClassName.provide());
  }
}
