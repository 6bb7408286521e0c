/*
 * Wraps the TaxInvoiceDetailsViewModel class name in a javax.inject.Provider, through both the
 * instance get() and the static provide().
 */
package app.di.taxinvoice2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaxInvoiceDetailsViewModelProvider implements Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
    // argument unchanged.
    return Preconditions.checkNotNullFromProvides(TaxInvoiceDetailsViewModelName.provide());
  }
}
