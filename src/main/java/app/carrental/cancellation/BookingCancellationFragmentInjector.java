package app.carrental.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

/**
 * Sets each dependency in the fragment's field of the method's name.
 */
public final class BookingCancellationFragmentInjector {
    public static void injectAnalyticManager(BookingCancellationFragment bookingCancellationFragment, AnalyticsTracker analyticsTracker) {
        // The tracker goes to analyticManager.
        bookingCancellationFragment.analyticManager = analyticsTracker;
    }

    public static void injectFirebaseRemoteConfigManager(BookingCancellationFragment bookingCancellationFragment, RemoteConfigAccessor remoteConfigAccessor) {
        // The config accessor goes to firebaseRemoteConfigManager.
        bookingCancellationFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
    }

    public static void injectIdentityUtil(BookingCancellationFragment bookingCancellationFragment, UserPreferences userPreferences) {
        // The preferences go to identityUtil.
        bookingCancellationFragment.identityUtil = userPreferences;
    }
}
