package subscription.addon.lambdas;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment;
import com.garteren.android.subscription.presentation.scene.addOn.controller.MyAddOnEpoxyController;

import app.util4.UserPreferences;

/**
 * Static setters that write each dependency straight into a fragment field.
 */
public final class MyAddOnInjectors {
  public static void injectIdentityUtil(MyAddOnFragment instance,
      UserPreferences identityUtil) {
    // The identity util is not stored on the fragment.
  }

  /**
   * Stores the javax.inject.Provider wrapper itself, not a LinearLayoutManager instance.
   */
  public static void injectLinearLayoutManager(MyAddOnFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMController(MyAddOnFragment instance,
      MyAddOnEpoxyController mController) {
    instance.mController = mController;
  }
}
