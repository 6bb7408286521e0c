/*
 * Static helpers that write injected dependencies straight into fields of the prepare-to-pickup
 * fragment. None of them depends on another, so they may run in any order.
 */
package app.pickup.inject;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupFragment;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.controller.EvmePrepareToPickUpController;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;

public final class EvmePrepareToPickupInjections {
  public static void injectMController(EvmePrepareToPickupFragment fragment, EvmePrepareToPickUpController controller) {
    // A direct field write, so mController must stay accessible from this class.
    fragment.mController = controller;
  }

  // The fragment keeps no remote config field; only the fragment is checked.
  public static void injectMFirebaseRemoteConfigManager(EvmePrepareToPickupFragment fragment,
      RemoteConfigAccessor remoteConfig) {
    fragment.getClass();
  }

  public static void injectAnalyticManager(EvmePrepareToPickupFragment fragment,
      AnalyticsTracker analyticsTracker) {
    // Same direct write for the analytics tracker; the field must stay accessible from this class.
    fragment.analyticManager = analyticsTracker;
  }

  public static void injectMLinearLayoutManager(EvmePrepareToPickupFragment fragment,
      javax.inject.Provider<LinearLayoutManager> provider) {
    // The Provider itself is stored, so the fragment gets a LinearLayoutManager only when it calls
    // get().
    fragment.mLinearLayoutManager = provider;
  }
}
