/*
 * Static helpers that write injected dependencies into a favorite fragment's fields: a
 * LinearLayoutManager provider, the list controller and the analytics tracker. Each sets one field
 * directly on the given instance.
 */
package chargingstation.favorite.injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment;
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.controller.ChargingStationFavoriteController;

import app.analytics2.AnalyticsTracker;
import javax.inject.Provider;

public final class ChargingStationFavoriteInjector {
  public static void injectLinearLayoutManager(ChargingStationFavoriteFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Stores the provider itself, not a layout manager. The fragment calls get when it needs one.
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectMController(ChargingStationFavoriteFragment instance,
      ChargingStationFavoriteController mController) {
    instance.mController = mController;
  }

  public static void injectAnalyticManager(ChargingStationFavoriteFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
