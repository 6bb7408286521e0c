/*
 * Exposes the booking cancellation view model key through the Provider interface. Both get and the
 * static provide return that string after a non-null check.
 */
package app.carrental.cancellation;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class BookingCancellationViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingCancellationViewModelKey.provide());
  }
}
