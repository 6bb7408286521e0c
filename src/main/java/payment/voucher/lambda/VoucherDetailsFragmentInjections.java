/*
 * Static helpers that set dependencies on a voucher details fragment. The layout manager provider
 * and the user preferences are written to its fields, while the feature toggle manager is accepted
 * and dropped.
 */
package payment.voucher.lambda;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsFragment;

import javax.inject.Provider;

public final class VoucherDetailsFragmentInjections {
  public static void injectLinearLayoutManager(VoucherDetailsFragment instance,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // The provider itself is kept, so the fragment calls get() whenever it needs a layout manager.
    instance.layoutManagerProvider = layoutManagerProvider;
  }

  public static void injectIdentityUtil(VoucherDetailsFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFeatureToggleManager(VoucherDetailsFragment instance,
      FeatureToggleManager featureToggleManager) {
    // Nothing is stored on the fragment.
  }
}
