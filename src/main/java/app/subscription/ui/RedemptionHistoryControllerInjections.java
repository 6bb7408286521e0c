/*
 * Writes a user-preferences object straight into a RedemptionHistoryEpoxyController's field,
 * replacing any earlier value without checking for null.
 */
package app.subscription.ui;

import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController;

import app.util4.UserPreferences;

public final class RedemptionHistoryControllerInjections {
  public static void injectIdentityUtil(RedemptionHistoryEpoxyController instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
