/*
 * Static setters that each write one dependency into a public field of a consent document
 * fragment, so the order in which they run does not matter. Field names differ from the parameter
 * types, and injectToolUtil writes nothing.
 */
package app.consent2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;

public final class ConsentDocumentInjections {

    /**
     * The user preferences object lands in the field named identityUtil.
     */
    public static void injectIdentityUtil(ConsentDocumentFragment consentDocumentFragment, UserPreferences userPreferences) {
        consentDocumentFragment.identityUtil = userPreferences;
    }

    /**
     * Calling a setter twice simply replaces the earlier value in that field.
     */
    public static void injectMainState(ConsentDocumentFragment consentDocumentFragment, MainState mainState) {
        consentDocumentFragment.mainState = mainState;
    }

    /**
     * The remote config accessor is stored in the field named firebaseRemoteConfigManager.
     */
    public static void injectFirebaseRemoteConfigManager(ConsentDocumentFragment consentDocumentFragment, RemoteConfigAccessor remoteConfigMan) {
        consentDocumentFragment.firebaseRemoteConfigManager = remoteConfigMan;
    }

    public static void injectAnalyticManager(ConsentDocumentFragment consentDocumentFragment, AnalyticsTracker analyticsTracker) {
        consentDocumentFragment.analyticManager = analyticsTracker;
    }

    public static void injectFeatureToggleManager(ConsentDocumentFragment consentDocumentFragment, FeatureToggleManager featureToggleManager) {
        consentDocumentFragment.featureToggleManager = featureToggleManager;
    }

    public static void injectToolUtil(ConsentDocumentFragment consentDocumentFragment, DeviceUtils deviceUtils) {
        // The fragment does not keep this dependency.
    }
}
