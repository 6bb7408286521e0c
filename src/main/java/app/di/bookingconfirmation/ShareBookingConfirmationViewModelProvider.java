/*
 * Dagger Provider that hands out the booking confirmation view-model class name. The name passes
 * through checkNotNullFromProvides, so a null result fails at once.
 */
package app.di.bookingconfirmation;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ShareBookingConfirmationViewModelProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareBookingConfirmationViewModelName.provide());
  }
}
