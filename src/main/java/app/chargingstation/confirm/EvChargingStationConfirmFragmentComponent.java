/*
 * Declares the single member-injection entry point that fills the confirm fragment's injected
 * fields from its graph.
 */
package app.chargingstation.confirm;

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment;

public interface EvChargingStationConfirmFragmentComponent {
    void injectEvChargingStationConfirmFragment(EvChargingStationConfirmFragment evChargingStationConfirmFragment);
}
