/*
 * Declares the one method that fills the injected fields of an existing
 * EvChargingStationPickerFragment.
 */
package app.evcharging.di2;

import com.garteren.android.ev_charging_station.presentation.scene.picker.EvChargingStationPickerFragment;

public interface EvChargingStationPickerInjector {

  void injectEvChargingStationPickerFragment(EvChargingStationPickerFragment fragment);
}
