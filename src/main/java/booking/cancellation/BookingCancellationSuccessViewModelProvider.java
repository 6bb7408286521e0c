/*
 * Implements javax.inject.Provider so get() yields the booking-cancellation-success view model
 * name, passed through Dagger's not-null check in provide().
 */
package booking.cancellation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCancellationSuccessViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide(  )
  {
    return Preconditions.checkNotNullFromProvides(  BookingCancellationSuccessViewModelName.provide(  ));
  }
}
