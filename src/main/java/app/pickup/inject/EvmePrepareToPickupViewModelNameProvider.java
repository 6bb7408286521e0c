/*
 * Dagger Provider of the prepare-to-pickup view model's class name; get() and the static provide()
 * both return it after a non-null check.
 */
package app.pickup.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvmePrepareToPickupViewModelNameProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvmePrepareToPickupViewModelName.provide());
  }
}
