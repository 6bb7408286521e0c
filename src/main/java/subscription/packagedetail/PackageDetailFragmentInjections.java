/*
 * Static setters that assign dependencies to PackageDetailFragment fields, one field each, in any
 * order and without null checks. The feature toggle setter is the exception and writes nothing.
 */
package subscription.packagedetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment;
import com.garteren.android.subscription.presentation.scene.privilegeDetail.controller.PrivilegeEpoxyController;
import javax.inject.Provider;

public final class PackageDetailFragmentInjections {
  public static void injectAnalyticManager(PackageDetailFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  /**
   * Both arguments are ignored, so calling it has no effect on the fragment.
   */
  public static void injectFeatureToggleManager(PackageDetailFragment instance,
      FeatureToggleManager featureToggleManager) {
    // The fragment keeps no field for the feature toggle manager.
  }

  /**
   * The UserPreferences value is stored in the field named identityUtil.
   */
  public static void injectIdentityUtil(PackageDetailFragment instance,
      UserPreferences preferences) {
    instance.identityUtil = preferences;
  }

  /**
   * The provider itself is stored, so no LinearLayoutManager is built while injecting.
   */
  public static void injectLinearLayoutManager(PackageDetailFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectPrivilegeEpoxyController(PackageDetailFragment instance, PrivilegeEpoxyController privilegeEpoxyController) {
    instance.privilegeEpoxyController = privilegeEpoxyController;
  }
}
