/*
 * Exposes the EV charging complete view model name as a Provider<String>; get() and the static
 * provide() return the same constant after a Dagger null check.
 */
package evcharging.complete.callbacks;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvChargingCompleteViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingCompleteViewModelName.provide());
  }
}
