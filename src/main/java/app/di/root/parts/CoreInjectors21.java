/*
 * Registers the in-app web page's injector. It sets BaseFragment's fields, then six members:
 * MainState, AnalyticsTracker, UserPreferences, a layout manager provider, RemoteConfigAccessor
 * and FeatureToggleManager. All of these except the layout manager are resolved from the scope s
 * at injection time.
 */
package app.di.root.parts;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.modules.LayoutManagerModule;
import app.di.root.Registry;
import app.registration.MainState;
import app.util4.UserPreferences;
import app.webview.WebViewFragmentComponent;
import app.webview.WebViewFragmentInjector;
import com.garteren.android.base.data.model.FeatureToggleManager;

/** Core's DI table (see {@link Registry}), the in-app web page screen: its fragment injector. */
public final class CoreInjectors21 implements Registry.PartInjectors {

    /**
     * One module instance for the class. Its provideLayoutManager runs once per get() of the
     * provider below.
     */
    private static final LayoutManagerModule LAYOUT_MANAGERS = new LayoutManagerModule();

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, WebViewFragmentComponent.class, s -> (WebViewFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            WebViewFragmentInjector.injectMainState(f, s.get(MainState.class));
            WebViewFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            WebViewFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            // The provider resolves Context from the scope on each get(), instead of calling
            // s.fragment.requireContext() as the charging map screens do.
            WebViewFragmentInjector.injectLinearLayoutManager(f, () -> LAYOUT_MANAGERS.provideLayoutManager(s.get(Context.class)));
            WebViewFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            WebViewFragmentInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
        });
    }
}
