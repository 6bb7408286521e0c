/*
 * Declares the single method through which a component fills in the injected fields of an
 * EvChargingStationWebViewFragment.
 */
package evcharging.webview.di;

import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment;

public interface EvChargingStationWebViewInjector {
  void injectEvChargingStationWebViewFragment(EvChargingStationWebViewFragment evChargingStationWebViewFragment);
}
