/*
 * Contract for a component that fills in EvChargingStationAddEditFragment's injected members.
 */
package app.evcharging.di;

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment;

public interface EvChargingStationAddEditInjector {

  void injectEvChargingStationAddEditFragment(EvChargingStationAddEditFragment evChargingStationAddEditFragment);
}
