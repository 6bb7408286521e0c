/*
 * Static injectors for PaymentHistoryListFragment that write an analytics tracker, a list
 * controller, a provider of sticky-header layout managers and a feature toggle manager into the
 * fragment's fields. The assignments are direct with no null checks, so they must run before the
 * fragment reads any of these fields.
 */
package app.payment.di2;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListFragment;
import com.garteren.android.payment.presentation.scene.historyList.controller.PaymentHistoryListController;

import app.analytics2.AnalyticsTracker;

import app.util4.UserPreferences;

import javax.inject.Provider;

public final class PaymentHistoryListInjections {

  public static void injectAnalyticManager(PaymentHistoryListFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(PaymentHistoryListFragment instance,
      UserPreferences identityUtil) {
  }

  public static void injectMController(PaymentHistoryListFragment instance,
      PaymentHistoryListController mController) {
    instance.mController = mController;
  }

  /**
   * Stores the Provider rather than a manager, so the fragment obtains its
   * StickyHeaderLinearLayoutManager itself by calling get().
   */
  public static void injectStickyHeaderLinearManager(PaymentHistoryListFragment instance,
      Provider<StickyHeaderLinearLayoutManager> stickyHeaderLinearManager) {
    instance.stickyHeaderLinearManager = stickyHeaderLinearManager;
  }

  public static void injectFeatureToggleManager(PaymentHistoryListFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }
}
