/*
 * Declares the single member-injection entry point for an EvChargingStationWelviViaFragment.
 */
package app.welvivia;

import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment;

public interface WelviViaFragmentInjector {

    void injectEvChargingStationWelviViaFragment(EvChargingStationWelviViaFragment fragment);
}
