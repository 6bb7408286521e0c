/*
 * Wraps that class name in a javax.inject Provider. get delegates to the static provide, which
 * passes the value through Dagger's non-null check.
 */
package rental.bookingcancel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentalBookingCancellationConfirmViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentalBookingCancellationConfirmViewModelClass.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
