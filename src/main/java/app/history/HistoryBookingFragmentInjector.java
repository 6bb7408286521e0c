/*
 * Static setters that each store one injected dependency, such as the preferences, a layout
 * manager provider or the controller, in a field of a HistoryBookingFragment.
 */
package app.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.historyBooking.controller.HistoryBookingController;

import javax.inject.Provider;

import app.util4.UserPreferences;

public final class HistoryBookingFragmentInjector {
    public static void injectIdentityUtil(HistoryBookingFragment historyBookingFragment, UserPreferences userPreferences) {
        historyBookingFragment.identityUtil = userPreferences;
    }

    /**
     * Keeps the provider itself rather than a layout manager, so the fragment obtains managers
     * from it through get when it needs them.
     */
    public static void injectLinearLayoutManager(HistoryBookingFragment historyBookingFragment, Provider<LinearLayoutManager> provider) {
        historyBookingFragment.linearLayoutManager = provider;
    }

    /**
     * Stores the controller in the mController field.
     */
    public static void injectMController(HistoryBookingFragment historyBookingFragment, HistoryBookingController historyBookingController) {
        historyBookingFragment.mController = historyBookingController;
    }
}
