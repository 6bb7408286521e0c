/*
 * Static helpers for a voucher input fragment that take five dependencies but store only two, the
 * layout manager provider and the user preferences. The other three methods accept their argument
 * and return without touching the fragment. The calls are independent, so their order does not
 * matter.
 */
package payment.voucher.lambda;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;

import app.registration.MainState;

import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment;

import javax.inject.Provider;

public final class VoucherInputFragmentInjections {
  public static void injectLinearLayoutManager(VoucherInputFragment instance,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Holding the provider rather than a single instance lets the fragment obtain a layout manager
    // through get() whenever it needs one.
    instance.layoutManagerProvider = layoutManagerProvider;
  }

  public static void injectIdentityUtil(VoucherInputFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFeatureToggleManager(VoucherInputFragment instance,
      FeatureToggleManager featureToggleManager) {
    // Nothing is stored on the fragment.
  }

  public static void injectMainState(VoucherInputFragment instance, MainState mainState) {
    // Nothing is stored on the fragment.
  }

  public static void injectAnalyticManager(VoucherInputFragment instance,
      AnalyticsTracker analyticManager) {
    // Nothing is stored on the fragment.
  }
}
