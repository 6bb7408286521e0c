/*
 * Static setters that write each dependency straight into a HomeFragment field, one method per
 * field. Because this class sits in another package, those fields must stay public. An injector
 * calls these after the fragment exists and before the fragment reads the fields. Nothing here
 * checks for null or for repeat calls, so a second call simply overwrites the earlier value. Each
 * setter keeps the fragment's field name, even where it differs from the argument's type.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.home.HomeFragment;
import com.garteren.android.base.presentation.scene.home.controller.HomePageEpoxyController;
import com.garteren.android.base.presentation.scene.home.controller.HomePageMiniAppEpoxyController;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import javax.inject.Provider;

public final class HomeFragmentInjectors {
    public static void injectAnalyticManager(HomeFragment homeFragment, AnalyticsTracker analyticsTracker) {
        homeFragment.analyticManager = analyticsTracker;
    }

    public static void injectFeatureToggleManager(HomeFragment homeFragment, FeatureToggleManager featureToggleManager) {
        homeFragment.featureToggleManager = featureToggleManager;
    }

    public static void injectFirebaseRemoteConfigManager(HomeFragment homeFragment, RemoteConfigAccessor remoteConfigAccessor) {
        homeFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
    }

    /**
     * Hands over the Provider itself rather than one manager, so the fragment can ask it for a
     * manager when it needs one. This matters because a RecyclerView layout manager can be
     * attached to only one RecyclerView at a time.
     */
    public static void injectFourColumnGridLayoutManager(HomeFragment homeFragment, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        homeFragment.fourColumnGridLayoutManager = gridLayoutManagerProvider;
    }

    public static void injectHomePageEpoxyController(HomeFragment homeFragment, HomePageEpoxyController homePageEpoxyController) {
        homeFragment.homePageEpoxyController = homePageEpoxyController;
    }

    public static void injectHomePageMiniAppEpoxyController(HomeFragment homeFragment, HomePageMiniAppEpoxyController homePageMiniAppEpoxyController) {
        homeFragment.homePageMiniAppEpoxyController = homePageMiniAppEpoxyController;
    }

    public static void injectIdentityUtil(HomeFragment homeFragment, UserPreferences userPreferences) {
        homeFragment.identityUtil = userPreferences;
    }

    /**
     * Same pattern as the grid provider: the fragment pulls a LinearLayoutManager on demand
     * instead of holding a single one.
     */
    public static void injectLinearLayoutManager(HomeFragment homeFragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        homeFragment.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectMainState(HomeFragment homeFragment, MainState mainState) {
        homeFragment.mainState = mainState;
    }

    public static void injectToolUtil(HomeFragment homeFragment, DeviceUtils deviceUtils) {
        homeFragment.toolUtil = deviceUtils;
    }
}
