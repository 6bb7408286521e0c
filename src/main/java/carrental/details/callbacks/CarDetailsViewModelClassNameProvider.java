/*
 * Provider that hands out the car details view model class name. Both get and the static provide
 * pass the value through the not-null check before returning it.
 */
package carrental.details.callbacks;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDetailsViewModelClassNameProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarDetailsViewModelClassName.provide());
  }
}
