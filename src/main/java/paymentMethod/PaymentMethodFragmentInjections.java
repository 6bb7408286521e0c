/*
 * Static setters that each write one dependency, the analytics tracker or the user preferences,
 * directly into a PaymentMethodFragment's field. They overwrite any earlier value and do no null
 * check.
 */
package paymentMethod;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment;

public final class PaymentMethodFragmentInjections {
  public static void injectAnalyticManager(PaymentMethodFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil(PaymentMethodFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
