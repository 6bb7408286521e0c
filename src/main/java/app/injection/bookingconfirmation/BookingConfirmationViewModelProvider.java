package app.injection.bookingconfirmation;

import dagger.internal.Preconditions;

/**
 * Returns the booking confirmation class name key after a non-null check.
 */
public final class BookingConfirmationViewModelProvider implements e30.a_2 {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModelClassName.provide());
  }
}
