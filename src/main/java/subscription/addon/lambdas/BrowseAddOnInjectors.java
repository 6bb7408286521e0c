/*
 * Static setters write each injected dependency straight onto a BrowseAddOnFragment field. The
 * identity-util setter accepts its argument but writes nothing.
 */
package subscription.addon.lambdas;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment;
import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class BrowseAddOnInjectors {
  public static void injectAnalyticManager(BrowseAddOnFragment instance,
      AnalyticsTracker analyticManager) {
    // The fragment sits in another package, so analyticManager must be a public field for this
    // direct assignment to compile.
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(BrowseAddOnFragment instance,
      UserPreferences identityUtil) {
    // The identity util is not stored on the fragment.
  }

  /**
   * Stores the javax.inject.Provider wrapper itself, not a LinearLayoutManager instance.
   */
  public static void injectLinearLayoutManager(BrowseAddOnFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Stores the given controller as it is; a later call replaces it, and a null argument leaves the
   * field null.
   */
  public static void injectMController(BrowseAddOnFragment instance,
      BrowseAddOnEpoxyController mController) {
    instance.mController = mController;
  }
}
