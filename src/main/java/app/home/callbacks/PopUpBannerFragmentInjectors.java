/*
 * Static setters that write each dependency straight into a field of the pop-up banner fragment,
 * one per field. Because this class sits in another package, those fields must stay public. The
 * setters do no null or repeat checks, so a later call overwrites the earlier value.
 */
package app.home.callbacks;

import com.garteren.android.base.presentation.scene.home.PopUpBannerFragment;
import com.garteren.android.base.presentation.scene.home.controller.PopUpBannerCarouselController;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

public final class PopUpBannerFragmentInjectors {
    public static void injectAnalyticManager(PopUpBannerFragment popUpBannerFragment, AnalyticsTracker analyticsTracker) {
        popUpBannerFragment.analyticManager = analyticsTracker;
    }

    public static void injectIdentityUtil(PopUpBannerFragment popUpBannerFragment, UserPreferences userPreferences) {
        popUpBannerFragment.identityUtil = userPreferences;
    }

    public static void injectMainState(PopUpBannerFragment popUpBannerFragment, MainState mainState) {
        popUpBannerFragment.mainState = mainState;
    }

    /**
     * The carousel controller is stored as the instance given, not as a provider, so the fragment
     * keeps one controller.
     */
    public static void injectPopUpBannerCarouselController(PopUpBannerFragment popUpBannerFragment, PopUpBannerCarouselController popUpBannerCarouselController) {
        popUpBannerFragment.popUpBannerCarouselController = popUpBannerCarouselController;
    }

    public static void injectToolUtil(PopUpBannerFragment popUpBannerFragment, DeviceUtils deviceUtils) {
        popUpBannerFragment.toolUtil = deviceUtils;
    }
}
