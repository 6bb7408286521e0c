/*
 * Declares a single method that an injecting component implements to fill the dependencies of a
 * given charging station web view fragment.
 */
package app.galvorio;

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment;

public interface EvChargingVoltalityWebViewInjector {
  void injectEvChargingStationVoltalityWebViewFragment(EvChargingStationVoltalityWebViewFragment fragment);
}
