/*
 * Exposes that view model class name as a Provider; get and the static provide both return it, and
 * provide fails if it is null.
 */
package app.rental.vehiclelist;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleListViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleListViewModelName.provide());
  }
}
