/*
 * Static setters an injector calls on a SubscriptionSuccessFragment; those with a body assign the
 * UserPreferences or AnalyticsTracker straight to the fragment's matching field.
 */
package app.subscription.handlers;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionSuccessFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class SubscriptionSuccessInjectionHelper {
    public static void injectIdentityUtil(SubscriptionSuccessFragment fragment, UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }
    public static void injectFeatureToggleManager(SubscriptionSuccessFragment fragment, FeatureToggleManager featureToggleManager) {
    }
    public static void injectAnalyticManager(SubscriptionSuccessFragment fragment, AnalyticsTracker analyticManager) {
        // A second call overwrites the tracker, so the fragment keeps only the latest one it was
        // given.
        fragment.analyticManager = analyticManager;
    }
}
