/*
 * Stores an AnalyticsTracker directly in a RentalBookingCancellationSuccessFragment's
 * analyticManager field, with no null check. A later call replaces the earlier value.
 */
package app.di.rentalcancel;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.RentalBookingCancellationSuccessFragment;

import app.analytics2.AnalyticsTracker;

public final class RentalBookingCancellationSuccessInjections {

    public static void injectAnalyticManager(RentalBookingCancellationSuccessFragment fragment,
            AnalyticsTracker analyticManager) {
        fragment.analyticManager = analyticManager;
    }

}
