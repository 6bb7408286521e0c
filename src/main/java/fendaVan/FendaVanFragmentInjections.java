/*
 * Static setters that each write one dependency straight into a field of a FendaVanFragment: its
 * controller, analytics tracker, remote config accessor, layout manager provider, main state or
 * user preferences. Each method touches a single field, does no null check and returns nothing, so
 * a later call simply overwrites the earlier value. The setters must run before the fragment reads
 * those fields. The layout manager arrives as a Provider rather than an instance, so the fragment
 * asks for one when it needs it.
 */
package fendaVan;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment;
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.FendaVanController;

import javax.inject.Provider;

public final class FendaVanFragmentInjections {
  public static void injectMController(FendaVanFragment instance,
      FendaVanController controller) {
    instance.mController = controller;
  }

  public static void injectAnalyticManager(FendaVanFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectRemoteConfigManager(FendaVanFragment instance,
      RemoteConfigAccessor remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectLinearLayoutManager(FendaVanFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMainState(FendaVanFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectIdentityUtil(FendaVanFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
