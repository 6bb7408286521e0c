/*
 * Exposes the PriroTecViewModel class name as a Provider<String>, where get() simply returns the
 * same value as the static provide().
 */
package app.prirotec;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriroTecViewModelProvider implements Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing on a null name, so callers of provide()
    // or get() never receive null.
    return Preconditions.checkNotNullFromProvides(PriroTecViewModelNameProvider.provide());
  }
}
