/*
 * Sets the user preferences field on an UpdateAddressViewModel after construction; this dependency
 * is not among the factory's constructor arguments.
 */
package app.injection.updateaddress;

import app.util4.UserPreferences;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressViewModel;

public final class UpdateAddressViewModelMembersInjector {
  public static void injectIdentityUtil(UpdateAddressViewModel instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
