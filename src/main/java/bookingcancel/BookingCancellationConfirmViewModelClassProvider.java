/*
 * Exposes that class name as a Dagger Provider; get() delegates to provide(), which throws
 * NullPointerException if the name is null.
 */
package bookingcancel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingCancellationConfirmViewModelClassProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingCancellationConfirmViewModelClass.provide());
  }
}
