/*
 * Writes a UserPreferences instance directly into the fragment's identityUtil field; no other
 * dependency is set here.
 */
package app.welvivia;

import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment;

import app.util4.UserPreferences;

public final class WelviViaInjector {
    public static void injectIdentityUtil(EvChargingStationWelviViaFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
