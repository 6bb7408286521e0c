package app.carrental.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.util4.UserPreferences;

/**
 * Each dependency is stored in a field whose name ends in Holder instead of the method's name.
 */
public final class BookingCancellationFragmentInjector {
    public static void injectAnalyticManager(BookingCancellationFragment bookingCancellationFragment, AnalyticsTracker analyticsTracker) {
        // The tracker goes to analyticManagerHolder.
        bookingCancellationFragment.analyticManagerHolder = analyticsTracker;
    }

    public static void injectFirebaseRemoteConfigManager(BookingCancellationFragment bookingCancellationFragment, RemoteConfigAccessor remoteConfigAccessor) {
        // The config accessor goes to firebaseRemoteConfigHolder.
        bookingCancellationFragment.firebaseRemoteConfigHolder = remoteConfigAccessor;
    }

    public static void injectIdentityUtil(BookingCancellationFragment bookingCancellationFragment, UserPreferences userPreferences) {
        // The preferences go to identityUtilHolder.
        bookingCancellationFragment.identityUtilHolder = userPreferences;
    }
}
