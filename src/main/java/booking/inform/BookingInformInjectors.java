/*
 * Static helpers that write one dependency each straight into a BookingInformFragment field. They
 * must run before the fragment reads those fields, or it sees null.
 */
package booking.inform;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.booking_inform.BookingInformFragment;
import com.garteren.android.car_rental.presentation.scene.booking_inform.controller.BookingInformController;

import app.analytics2.AnalyticsTracker;
import javax.inject.Provider;
import app.util4.UserPreferences;

public final class BookingInformInjectors {

    public static void injectMController(BookingInformFragment bookingInformFragment, BookingInformController controller) {
        bookingInformFragment.mController = controller;
    }

    /**
     * The fragment gets a Provider rather than an instance, so it calls get whenever it needs a
     * layout manager.
     */
    public static void injectMLinearLayoutManager(BookingInformFragment bookingInformFragment, Provider<LinearLayoutManager> linearLayoutManager) {
        bookingInformFragment.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * The identityUtil field takes a UserPreferences value.
     */
    public static void injectIdentityUtil(BookingInformFragment bookingInformFragment, UserPreferences identityUtil) {
        bookingInformFragment.identityUtil = identityUtil;
    }

    public static void injectAnalyticManager(BookingInformFragment bookingInformFragment, AnalyticsTracker analyticManager) {
        bookingInformFragment.analyticManager = analyticManager;
    }
}
