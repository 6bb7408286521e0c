/*
 * Declares the one method a dependency component uses to fill an EvChargingStationFragment's
 * injected members.
 */
package app.evcharging;

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment;

public interface EvChargingStationFragmentInjector {
    void injectEvChargingStationFragment(EvChargingStationFragment evChargingStationFragment);
}
