/*
 * Exposes the ChargingMapViewModel class name through a raw Provider; get() returns the same
 * String as the static provide().
 */
package charging.map.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargingMapViewModelProvider implements Provider {
  public static String provide() {
    // checkNotNullFromProvides throws rather than returning a null name.
    return Preconditions.checkNotNullFromProvides(ChargingMapViewModelNameProvider.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
