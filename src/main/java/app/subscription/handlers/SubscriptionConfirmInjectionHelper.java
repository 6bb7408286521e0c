/*
 * Static setters that an injector calls to place dependencies into a SubscriptionConfirmFragment,
 * taking the fragment first and the dependency second. The setters with a body assign straight to
 * the fragment's fields, so those fields must be visible from this package and a second call
 * simply replaces the earlier value. No order between the setters is required, because none of
 * them reads what another one wrote.
 */
package app.subscription.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment;
import com.garteren.android.subscription.presentation.scene.main.controller.SubscriptionConfirmItemEpoxyController;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class SubscriptionConfirmInjectionHelper {
    
    public static void injectFeatureToggleManager(SubscriptionConfirmFragment fragment, FeatureToggleManager featureToggleManager) {
        // Stores the toggle manager by reference, so the fragment shares the same instance as the
        // caller.
        fragment.featureToggleManager = featureToggleManager;
    }
    
    public static void injectSubscriptionConfirmItemEpoxyController(SubscriptionConfirmFragment fragment, SubscriptionConfirmItemEpoxyController subscriptionConfirmItemEpoxyController) {
        fragment.subscriptionConfirmItemEpoxyController = subscriptionConfirmItemEpoxyController;
    }
    
    public static void injectAnalyticManager(SubscriptionConfirmFragment fragment, AnalyticsTracker analyticManager) {
        fragment.analyticManager = analyticManager;
    }
    
    public static void injectIdentityUtil(SubscriptionConfirmFragment fragment, UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }
    
    /**
     * Stores the Provider itself rather than a layout manager, so the fragment decides when to
     * call get and obtain one.
     */
    public static void injectLinearLayoutManager(SubscriptionConfirmFragment fragment, javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }
    
    public static void injectDispatcherIO(SubscriptionConfirmFragment fragment, kotlinx.coroutines.CoroutineDispatcher dispatcherIO) {
    }

}
