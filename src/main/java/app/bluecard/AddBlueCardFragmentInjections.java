package app.bluecard;

import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment;
import com.garteren.android.base.presentation.scene.profile.controller.ProfileController;

/**
 * Only identityUtil is stored; the other setters drop their argument.
 */
public final class AddBlueCardFragmentInjections {
  public static void injectIdentityUtil(AddBlueCardFragment addBlueCardFragment,
      UserPreferences prefs) {
    addBlueCardFragment.identityUtil = prefs;
  }

  /**
   * The controller, tool util and toggle manager are accepted to match the injection signature,
   * but none is stored.
   */
  public static void injectMController(AddBlueCardFragment addBlueCardFragment,
      ProfileController mController) {
    // The fragment keeps no controller, so nothing is stored.
  }

  public static void injectToolUtil(AddBlueCardFragment addBlueCardFragment,
      DeviceUtils toolUtil) {
    // The fragment keeps no tool util, so nothing is stored.
  }

  public static void injectFeatureToggleManager(AddBlueCardFragment addBlueCardFragment,
      FeatureToggleManager featureToggleManager) {
    // The fragment keeps no feature toggle manager, so nothing is stored.
  }
}
