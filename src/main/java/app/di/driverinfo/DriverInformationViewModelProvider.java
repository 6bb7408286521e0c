/*
 * Dagger Provider whose get() returns the driver information view-model name after
 * checkNotNullFromProvides confirms it is not null.
 */
package app.di.driverinfo;

import javax.inject.Provider;
import dagger.internal.Preconditions;
@SuppressWarnings("all")
public final class DriverInformationViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverInformationViewModelName.provide());
  }
}
