/*
 * Wraps the RentalBookingCancellationSuccessViewModel class name in a javax.inject.Provider. get()
 * and the static provide() return the same string.
 */
package app.di.rentalcancel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RentalBookingCancellationSuccessViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger rejects a null result here with NullPointerException; a non-null name is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(RentalBookingCancellationSuccessViewModelName.provide());
  }
}
