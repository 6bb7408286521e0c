/*
 * Declares the single method through which a component fills in a ChargingMapFragment's injected
 * fields.
 */
package charging.map.di;

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;

public interface ChargingMapFragmentInjector {
  void injectChargingMapFragment(ChargingMapFragment chargingMapFragment);
}
