/*
 * Static helpers that set an EvChargingStationFragment's analyticManager and identityUtil fields
 * directly from injected instances.
 */
package app.evcharging;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment;

public final class EvChargingStationInjectors {
    public static void injectAnalyticManager(EvChargingStationFragment fragment, AnalyticsTracker tracker) {
        fragment.analyticManager = tracker;
    }

    /**
     * identityUtil has type UserPreferences; the fragment's listener asks it whether the user is
     * logged in.
     */
    public static void injectIdentityUtil(EvChargingStationFragment fragment, UserPreferences pref) {
        fragment.identityUtil = pref;
    }
}
