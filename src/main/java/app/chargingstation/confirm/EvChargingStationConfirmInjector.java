/*
 * Provides static setters that write injected collaborators straight into the confirm fragment's
 * fields, one field per method.
 */
package app.chargingstation.confirm;

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class EvChargingStationConfirmInjector {
    /**
     * Each setter only assigns, with no null check and no guard against a second call, so the last
     * value written wins.
     */
    public static void injectAnalyticManager(final EvChargingStationConfirmFragment evChargingStationConfirmFragment, final AnalyticsTracker analyticManager) {
        evChargingStationConfirmFragment.analyticManager = analyticManager;
    }

    public static void injectIdentityUtil(final EvChargingStationConfirmFragment evChargingStationConfirmFragment, final UserPreferences identityUtil) {
        evChargingStationConfirmFragment.identityUtil = identityUtil;
    }
}
