/*
 * Static setters that write an analytics tracker, main state, user preferences and a messaging
 * service straight into a TermAndConditionFragment's fields. Each setter touches one field, so
 * they can run in any order once the fragment exists.
 */
package app.di.termandcondition;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

@SuppressWarnings("all")
public final class TermAndConditionFragmentInjector {
  public static void injectAnalyticManager(TermAndConditionFragment instance,
      AnalyticsTracker analyticManager) {
    // A plain field write with no null check: a null argument leaves the field null, and a second
    // call overwrites the first.
    instance.analyticManager = analyticManager;
  }

  public static void injectMainState(TermAndConditionFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectIdentityUtil(TermAndConditionFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectFirebaseMessagingService(TermAndConditionFragment instance,
      EvmeFirebaseMessagingService firebaseMessagingService) {
    instance.firebaseMessagingService = firebaseMessagingService;
  }
}
