/*
 * Static setters that assign main state, user preferences, a feature toggle manager and a remote
 * config accessor to an UpdateNameFragment's fields. They need an existing fragment, run in any
 * order, and perform no null checks.
 */
package app.di.updatename;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

@SuppressWarnings("all")
public final class UpdateNameFragmentInjector {
  public static void injectMainState(UpdateNameFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectIdentityUtil(UpdateNameFragment instance, UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFeatureToggleManager(UpdateNameFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectFirebaseRemoteConfigManager(UpdateNameFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    // Like the other setters, this overwrites any earlier value, so a second call keeps only the
    // last accessor.
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
