/*
 * Static helpers that each assign one injected dependency to a field of a ChargingMapFragment: the
 * analytics tracker, the station controller, the remote config accessor, a LinearLayoutManager
 * provider and the main state. They have to run after the fragment exists and before code that
 * reads these fields. Each helper writes one field and does nothing else, so they can be called in
 * any order.
 */
package charging.map.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.controller.ChargingStationController;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;

import javax.inject.Provider;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;

public final class ChargingMapFragmentFieldInjector {
  public static void injectAnalyticManager(ChargingMapFragment chargingMapFragment,
      AnalyticsTracker analyticsTracker) {
    // The tracker is stored in the field named analyticManager.
    chargingMapFragment.analyticManager = analyticsTracker;
  }

  public static void injectController(ChargingMapFragment chargingMapFragment,
      ChargingStationController chargingStationController) {
    chargingMapFragment.controller = chargingStationController;
  }

  public static void injectFirebaseRemoteConfigManager(ChargingMapFragment chargingMapFragment,
      RemoteConfigAccessor remoteConfigAccessor) {
    chargingMapFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
  }

  /**
   * The Provider itself is stored rather than one manager instance, so the fragment decides when
   * to call get() and receives whatever the provider supplies at that time.
   */
  public static void injectLinearLayoutManager(ChargingMapFragment chargingMapFragment,
      Provider<LinearLayoutManager> provider) {
    chargingMapFragment.linearLayoutManagerProvider = provider;
  }

  public static void injectMainState(ChargingMapFragment chargingMapFragment,
      MainState mainState) {
    // The value is assigned as given, with no null check.
    chargingMapFragment.mainState = mainState;
  }
}
