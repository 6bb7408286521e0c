/*
 * Static setters that store analytics, feature toggles, remote config, preferences, image caching,
 * the controller, main state and device helpers on a ProfileFragment. Each setter writes one
 * distinct field and returns nothing, so the order of the calls does not affect the result.
 */
package app.inject.profile;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.profile.ProfileFragment;
import com.garteren.android.base.presentation.scene.profile.controller.ProfileController;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.ImageCacheHelper;
import app.util4.UserPreferences;

public final class ProfileFragmentInjector {
    public static void injectAnalyticManager(ProfileFragment profileFragment, AnalyticsTracker analyticsTracker) {
        profileFragment.analyticManager = analyticsTracker;
    }

    public static void injectFeatureToggleManager(ProfileFragment profileFragment, FeatureToggleManager featureToggleManager) {
        profileFragment.featureToggleManager = featureToggleManager;
    }

    public static void injectFirebaseRemoteConfigManager(ProfileFragment profileFragment, RemoteConfigAccessor remoteConfigAccessor) {
        profileFragment.firebaseRemoteConfigManager = remoteConfigAccessor;
    }

    public static void injectIdentityUtil(ProfileFragment profileFragment, UserPreferences userPreferences) {
        profileFragment.identityUtil = userPreferences;
    }

    /**
     * The image cache helper goes into the imageUtils field.
     */
    public static void injectImageUtils(ProfileFragment profileFragment, ImageCacheHelper imageCacheHelper) {
        profileFragment.imageUtils = imageCacheHelper;
    }

    /**
     * Writes the controller field, not a field named mController.
     */
    public static void injectMController(ProfileFragment profileFragment, ProfileController profileController) {
        profileFragment.controller = profileController;
    }

    public static void injectMainState(ProfileFragment profileFragment, MainState mainState) {
        profileFragment.mainState = mainState;
    }

    /**
     * The device helper goes into the toolUtil field.
     */
    public static void injectToolUtil(ProfileFragment profileFragment, DeviceUtils deviceUtils) {
        profileFragment.toolUtil = deviceUtils;
    }
}
