package bookingsuccess;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;
import javax.inject.Provider;

/**
 * Static setters that each write one dependency straight into a BookingSuccessFragment field: a
 * layout manager provider, an analytics tracker and user preferences. The setters are independent
 * of each other and do not check for null.
 */
public final class BookingSuccessInjectors {
    /**
     * A Provider is stored rather than an instance, so the fragment obtains a LinearLayoutManager
     * each time it asks. Whether each request returns a new one depends on how the provider is
     * bound.
     */
    public static void injectLinearLayoutManager(BookingSuccessFragment instance, Provider<LinearLayoutManager> linearLayoutManager) {
        instance.layoutManagerProvider = linearLayoutManager;
    }

    public static void injectAnalyticManager(BookingSuccessFragment instance, AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectIdentityUtil(BookingSuccessFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
