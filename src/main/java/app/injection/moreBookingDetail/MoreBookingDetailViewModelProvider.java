package app.injection.moreBookingDetail;

import dagger.internal.Preconditions;

/**
 * Returns the class name key after a non-null check.
 */
public final class MoreBookingDetailViewModelProvider implements e30.a_2 {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreBookingDetailViewModelClassName.provide());
  }
}
