package app.bookingdetail;

import app.inject.Preconditions;

import app.provider.Provider;

public final class BookingDetailViewModelNameProvider implements Provider {
  public static String provide() {
    // Passes the constant through the non-null check required of provided values.
    return Preconditions.checkNotNullFromProvides(BookingDetailViewModelName.provide());
  }
}
