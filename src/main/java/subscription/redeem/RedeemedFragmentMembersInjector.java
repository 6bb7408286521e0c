/*
 * Assigns the given UserPreferences directly to the RedeemedFragment's identityUtil field, without
 * a null check.
 */
package subscription.redeem;

import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemedFragment;

import app.util4.UserPreferences;

public final class RedeemedFragmentMembersInjector {
  public static void injectIdentityUtil(RedeemedFragment instance, UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
