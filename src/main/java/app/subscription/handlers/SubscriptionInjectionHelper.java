/*
 * Static setters that an injector calls to write dependencies into a SubscriptionFragment: list
 * controllers, an analytics tracker and a layout manager provider. Setters with a body assign the
 * argument directly to the fragment's field, so calling one again replaces the previous value, and
 * nothing here checks the argument for null. No order between the calls is required, since each
 * touches only its own field.
 */
package app.subscription.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment;
import com.garteren.android.subscription.presentation.scene.main.controller.RecommendedPackageEpoxyController;
import com.garteren.android.subscription.presentation.scene.main.controller.SubscriptionEpoxyController;

import app.analytics2.AnalyticsTracker;

public final class SubscriptionInjectionHelper {
    public static void injectBrowseAddOnEpoxyController(SubscriptionFragment fragment, BrowseAddOnEpoxyController browseAddOnEpoxyController) {
        // The fragment keeps this exact controller instance and uses it for its browse add-on
        // list.
        fragment.browseAddOnEpoxyController = browseAddOnEpoxyController;
    }

    public static void injectRecommendedPackageEpoxyController(SubscriptionFragment fragment, RecommendedPackageEpoxyController recommendedPackageEpoxyController) {
        // Stored by reference; the fragment and the caller share the same recommended package
        // controller.
        fragment.recommendedPackageEpoxyController = recommendedPackageEpoxyController;
    }

    public static void injectSubscriptionEpoxyController(SubscriptionFragment fragment, SubscriptionEpoxyController subscriptionEpoxyController) {
    }

    public static void injectFeatureToggleManager(SubscriptionFragment fragment, FeatureToggleManager featureToggleManager) {
    }

    public static void injectAnalyticManager(SubscriptionFragment fragment, AnalyticsTracker analyticManager) {
        // The fragment reports analytics through this tracker instance.
        fragment.analyticManager = analyticManager;
    }

    public static void injectLinearLayoutManager(SubscriptionFragment fragment, javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        // Stores the Provider rather than a layout manager, so the fragment obtains one only when
        // it calls get.
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }
}
