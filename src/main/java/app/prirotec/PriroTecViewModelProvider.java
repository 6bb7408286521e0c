package app.prirotec;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the review key, failing fast if the supplier yields null.
 */
public final class PriroTecViewModelProvider implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PriroTecViewModelNameProvider.provide());
  }
}
