package app.injection.bookingconfirmation;

import dagger.internal.Preconditions;

/**
 * Injectable String provider for the booking-confirmation view model's class name.
 */
public final class BookingConfirmationViewModelProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The constant is never null, so this Dagger not-null check always passes.
    return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModelClassName.provide());
  }
}
