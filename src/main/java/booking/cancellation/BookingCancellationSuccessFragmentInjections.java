/*
 * Static helper that assigns the given analytics tracker to the booking-cancellation-success
 * fragment's analyticManager field as is, with no null check.
 */
package booking.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment;

import app.analytics2.AnalyticsTracker;

public final class BookingCancellationSuccessFragmentInjections
{
  public static void injectAnalyticManager( BookingCancellationSuccessFragment fragment, AnalyticsTracker analyticManager )
  {
    fragment.analyticManager = analyticManager;
  }
}
