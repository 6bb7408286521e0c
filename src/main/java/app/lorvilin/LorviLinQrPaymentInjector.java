/*
 * Stores the given AnalyticsTracker in the analyticManager field of a LorviLinQrPaymentFragment,
 * replacing any earlier value without a null check.
 */
package app.lorvilin;

import app.analytics2.AnalyticsTracker;
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment;

public final class LorviLinQrPaymentInjector {
  public static void injectAnalyticManager(LorviLinQrPaymentFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
