/*
 * Static setters that write each injected collaborator into a matching field of the web view
 * fragment. Every method only assigns a distinct field, so call order does not matter and a
 * repeated call replaces the earlier value.
 */
package app.webview;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.webview.WebViewFragment;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;
import javax.inject.Provider;

public final class WebViewFragmentInjector {
    public static void injectAnalyticManager(final WebViewFragment webViewFragment, final AnalyticsTracker analyticManager) {
        webViewFragment.analyticManager = analyticManager;
    }

    public static void injectFeatureToggleManager(final WebViewFragment webViewFragment, final FeatureToggleManager featureToggleManager) {
        webViewFragment.featureToggleManager = featureToggleManager;
    }

    /**
     * The remote config accessor goes into the field named for Firebase remote config.
     */
    public static void injectFirebaseRemoteConfigManager(final WebViewFragment webViewFragment, final RemoteConfigAccessor firebaseRemoteConfigManager) {
        webViewFragment.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectIdentityUtil(final WebViewFragment webViewFragment, final UserPreferences identityUtil) {
        webViewFragment.identityUtil = identityUtil;
    }

    /**
     * Stores the Provider itself rather than a manager instance, so the fragment obtains a
     * LinearLayoutManager each time it calls get, as the binding supplies it.
     */
    public static void injectLinearLayoutManager(final WebViewFragment webViewFragment, final Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        webViewFragment.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    public static void injectMainState(final WebViewFragment webViewFragment, final MainState mainState) {
        webViewFragment.mainState = mainState;
    }
}
