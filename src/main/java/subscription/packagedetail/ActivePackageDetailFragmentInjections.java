/*
 * Static setters that each assign one dependency to an ActivePackageDetailFragment field. They
 * write distinct fields, so order does not matter, and null arguments are stored without a check.
 */
package subscription.packagedetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment;
import com.garteren.android.subscription.presentation.scene.privilegeDetail.controller.PrivilegeEpoxyController;
import javax.inject.Provider;

public final class ActivePackageDetailFragmentInjections {
  public static void injectAnalyticManager(ActivePackageDetailFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  /**
   * The UserPreferences value goes into the field named identityUtil.
   */
  public static void injectIdentityUtil(ActivePackageDetailFragment instance,
      UserPreferences preferences) {
    instance.identityUtil = preferences;
  }

  /**
   * Stores the provider, not a manager, so no LinearLayoutManager is created during injection.
   */
  public static void injectLinearLayoutManager(ActivePackageDetailFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectPrivilegeEpoxyController(ActivePackageDetailFragment instance, PrivilegeEpoxyController privilegeEpoxyController) {
    instance.privilegeEpoxyController = privilegeEpoxyController;
  }
}
