/*
 * Exposes the confirm view model class name as an injectable Provider; get delegates to the static
 * provide, which passes the string through Dagger's non-null check.
 */
package app.chargingstation.confirm;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides a {@link String}.
 */
public final class EvChargingStationConfirmViewModelClassNameProvider implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingStationConfirmViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
