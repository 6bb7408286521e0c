/*
 * Serves the add/edit view model class name through a javax.inject Provider. The static provide()
 * and the instance get() share one path through Dagger's non-null check.
 */
package app.evcharging.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EvChargingStationAddEditViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvChargingStationAddEditViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
