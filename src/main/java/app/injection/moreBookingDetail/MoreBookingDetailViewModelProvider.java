package app.injection.moreBookingDetail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Injectable String provider for the more-booking-detail view model's class name.
 */
public final class MoreBookingDetailViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The literal is never null, so Dagger's not-null check always passes here.
    return Preconditions.checkNotNullFromProvides(MoreBookingDetailViewModelClassName.provide());
  }
}
