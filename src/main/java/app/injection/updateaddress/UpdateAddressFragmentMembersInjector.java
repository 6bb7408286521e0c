/*
 * Static setters that write user preferences, the remote-config accessor and the MainState
 * directly into an UpdateAddressFragment's fields, with no null check, so a repeated call replaces
 * the earlier value.
 */
package app.injection.updateaddress;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;

public final class UpdateAddressFragmentMembersInjector {
  public static void injectIdentityUtil(UpdateAddressFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFirebaseRemoteConfigManager(UpdateAddressFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectMainState(UpdateAddressFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }
}
