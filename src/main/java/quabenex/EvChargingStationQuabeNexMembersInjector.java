/*
 * Declares a single call that supplies dependencies to an EvChargingStationQuabeNexFragment
 * instance.
 */
package quabenex;

import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment;

public interface EvChargingStationQuabeNexMembersInjector {
  void injectEvChargingStationQuabeNexFragment(EvChargingStationQuabeNexFragment object);
}
