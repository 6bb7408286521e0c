/*
 * Serves the map address view model name as a Provider, with Dagger's non-null check applied on
 * each call.
 */
package app.navigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapAddressViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MapAddressViewModelName.provide());
    }
}
