/*
 * Supplies the EvChargingStationViewModel class name through the Provider interface, with provide
 * rejecting a null name.
 */
package app.evcharging;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EvChargingStationViewModelProvider implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EvChargingStationViewModelName.provide());
    }

  @Override
  public String get() {
    return provide();
  }
}
