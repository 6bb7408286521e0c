/*
 * Two independent static setters assign the analytics tracker and the UserPreferences object to a
 * RedeemPrivilegeFragment's fields, without null checks, in any order.
 */
package subscription.redeem;

import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemPrivilegeFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class RedeemPrivilegeFragmentMembersInjector {
  public static void injectAnalyticManager(RedeemPrivilegeFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(RedeemPrivilegeFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
