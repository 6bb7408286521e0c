/*
 * Supplies the booking-history view model class name: get delegates to provide, which passes the
 * constant through Dagger's null check.
 */
package app.rental.booking;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentalBookingHistoryViewModelProvider implements Provider<String> {
  @Override
  public String get() {
      return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentalBookingHistoryViewModelClassName.provide());
  }
}
