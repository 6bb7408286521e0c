/*
 * Three static setters each assign one dependency directly to a RedeemHistoryFragment field: the
 * analytics tracker, a LinearLayoutManager provider and the epoxy controller for redemption
 * history. None checks for null or depends on another, so their order is free. All must run before
 * the fragment reads those fields.
 */
package subscription.redeem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model.RedemptionHistoryEpoxyController;
import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemHistoryFragment;

import app.analytics2.AnalyticsTracker;

public final class RedeemHistoryFragmentMembersInjector {
  public static void injectAnalyticManager(RedeemHistoryFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  /**
   * Stores the javax.inject.Provider wrapper itself, not a LinearLayoutManager instance.
   */
  public static void injectLinearLayoutManager(RedeemHistoryFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }

  /**
   * Stores the controller instance itself; the fragment then uses this one object for its whole
   * lifetime.
   */
  public static void injectRedemptionHistoryEpoxyController(RedeemHistoryFragment instance,
      RedemptionHistoryEpoxyController redemptionHistoryEpoxyController) {
    instance.redemptionHistoryEpoxyController = redemptionHistoryEpoxyController;
  }
}
