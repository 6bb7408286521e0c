package app.chargingstation.confirm;

import providers.Provider;

import checks.Preconditions;

/**
 * Provides a {@link String}.
 */
public final class EvChargingStationConfirmViewModelClassNameProvider implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingStationConfirmViewModelClassName.provide());
  }
}
